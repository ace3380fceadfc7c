/*
 * Draws one product card for a product list: a fixed-size box holding the main image, a wishlist
 * toggle in the top-end corner, an optional bnplWobbler label, and a bottom-aligned column with
 * price, upper-cased name and colour previews. Availability drives three separate branches. The
 * card's content is faded whenever isAvailable is not exactly true. The bnplWobbler label appears
 * only when it is true. A sold-out label is drawn over the card only when it is false. Taps on the
 * card and on the wishlist button are not acted on here but handed to the two callbacks, so the
 * caller owns navigation and wishlist state. Three previews build a complete sample
 * ProductItemEntity to render an available card, a sold-out card and an available card with the
 * bnplWobbler label.
 */
package com.vallaren.adidas.kz.presentation.components.productItemView

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.data.models.color.ColorEntity
import com.vallaren.adidas.kz.domain.entities.imageid.ImageIdEntity
import com.vallaren.adidas.kz.domain.entities.price.PriceEntity
import com.vallaren.adidas.kz.domain.entities.product.AdviceSizeEntity
import com.vallaren.adidas.kz.domain.entities.product.BadgesEntity
import com.vallaren.adidas.kz.domain.entities.product.CareInstructionsCodeEntity
import com.vallaren.adidas.kz.domain.entities.product.CareInstructionsEntity
import com.vallaren.adidas.kz.domain.entities.product.ImageListEntity
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.domain.entities.product.ProductItemImagesMainListEntity
import com.vallaren.adidas.kz.domain.entities.product.URLEntity
import com.vallaren.adidas.kz.domain.entities.product.WobblersEntity
import com.vallaren.adidas.kz.domain.entities.product.WobblersTypeEntity
import com.vallaren.adidas.kz.domain.entities.productdescription.DescriptionImageEntity
import com.vallaren.adidas.kz.domain.entities.productdescription.PDPCalloutEntity
import com.vallaren.adidas.kz.domain.entities.productdescription.ProductDescriptionEntity
import com.vallaren.adidas.kz.domain.entities.size.HintEntity
import com.vallaren.adidas.kz.domain.entities.size.SizeEntity
import com.vallaren.adidas.kz.extensions.modifiers.paddingBackgroundModifier
import com.vallaren.adidas.kz.presentation.components.buttons.WishListButtonConstants
import com.vallaren.adidas.kz.presentation.components.buttons.WishListButton
import com.vallaren.adidas.kz.presentation.components.images.ImageIdView
import com.vallaren.adidas.kz.presentation.components.priceView.PriceView
import com.vallaren.adidas.kz.presentation.components.productItemView.components.ProductItemColorView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextMediumView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

/**
 * Renders one product as a card of fixed width and height taken from ProductItemViewConstants. The
 * caller's modifier is applied to the inner BoxWithConstraints, ahead of the fixed size,
 * background, alpha and click handling, and not to the outer Box. Padding or offsets passed in
 * therefore move the card itself. The sold-out label stays positioned relative to the outer Box.
 * The composable keeps no wishlist or selection state of its own. What the heart button shows
 * comes only from isSelected, and what happens on a tap comes only from onWishListClick and
 * onClickItem.
 */
@Composable
fun ProductItemView(
    modifier: Modifier = Modifier,
    product: ProductItemEntity,
    isSelected: Boolean = false,
    onWishListClick: (Boolean) -> Unit,
    onClickItem: (idProduct: String, idColor: String?) -> Unit,
) {
    // Kept across recompositions with remember, so the clickable below always receives the same
    // interaction source instead of a new one on every recomposition. It is paired with indication
    // = null, so pressing the card draws no ripple or other press feedback.
    val source = remember { MutableInteractionSource() }

    // The outer Box exists so the sold-out label can be stacked on top of the card while staying
    // outside the card's alpha. It has no modifier of its own, so it wraps the card's size. Its
    // TopStart is then the card's top-left corner, unless the caller's modifier adds offsets or
    // padding to the card.
    Box {
        // The order in the chain matters. The caller's modifier comes first, then the fixed width
        // and height, then the background, then alpha. Because alpha follows the background fill,
        // the fade covers what is drawn inside: the image, the button, the labels and the texts.
        // The fill itself is left at full strength. A null isAvailable falls to the else branch,
        // so it is dimmed exactly like false. Clickable comes last, so the whole sized card is the
        // tap target.
        BoxWithConstraints(
            modifier = modifier
                .width(ProductItemViewConstants.containerWidth)
                .height(ProductItemViewConstants.containerHeight)
                .background(ProductItemViewConstants.containerBackground)
                .alpha(if (product.isAvailable == true) ProductItemViewConstants.opacityAvailable else ProductItemViewConstants.opacityNotAvailable)
                .clickable(
                    interactionSource = source,
                    indication = null
                ) {
                    // Reads product.url?.parent and only reacts when it is neither null nor empty.
                    // A product without a url, or with an empty parent path, makes a tap on the
                    // card do nothing instead of sending an empty id to the caller.
                    if (!product.url?.parent.isNullOrEmpty())
                        // Passes the parent path as the product id and always null as the colour
                        // id. A tap on the card as a whole therefore never selects a specific
                        // colour. orEmpty cannot change the value here, because the check above
                        // already ruled out null and empty.
                        onClickItem(product.url?.parent.orEmpty(), null)
                }
        ) {

            // Wishlist button sits in the top-end corner of the card
            val wishListOffsetX = maxWidth - WishListButtonConstants.imageSize.width - ProductItemViewConstants.paddingWishlist
            // maxWidth comes from BoxWithConstraints and normally equals containerWidth, since the
            // width is fixed earlier in the chain. Subtracting the button's width and the padding
            // puts the button's right edge exactly paddingWishlist from the card's right edge. For
            // example, a 180.dp card with a 24.dp button and 8.dp padding gives x = 148.dp. Y uses
            // the same padding, so the gap from the top equals the gap from the side.
            val wishListOffsetY = ProductItemViewConstants.paddingWishlist

            // Drawn first, so every later child of the BoxWithConstraints draws on top of it. The
            // id may be null when imagesMainList or its main entry is missing, and that null is
            // handed to ImageIdView unchanged. ContentScale.Fit keeps the whole image visible
            // within the card width instead of cropping it.
            ImageIdView(
                modifier = Modifier.fillMaxWidth(),
                id = product.imagesMainList?.main?.id,
                size = ProductItemViewConstants.sizeImage,
                contentScale = ContentScale.Fit
            )

            // Positioned with an absolute offset inside the BoxWithConstraints, not with
            // alignment. Changing the button's size constant or the padding therefore moves it
            // through the computation above. The Boolean from the button is forwarded untouched.
            // The shown state changes only when the caller recomposes this card with a new
            // isSelected.
            WishListButton(
                Modifier.offset(
                    x = wishListOffsetX,
                    y = wishListOffsetY
                ),
                isSelected = isSelected,
                onClick = { onWishListClick(it) }
            )

            // Requires isAvailable to be exactly true, so both a sold-out product and a product
            // with unknown availability hide this label. The discount wobbler, by contrast, is
            // handed to PriceView below whatever the availability.
            if (product.isAvailable == true)
                // Nothing is drawn when bnplWobbler is null. The background comes before the
                // padding, so the gradient fills the text plus its padding. The offset comes
                // first, so it moves that whole patch together.
                product.bnplWobbler?.let {
                    TextMediumView(
                        modifier = Modifier
                            .offset(x = ProductItemViewConstants.bnplWobblerXOffset, y = ProductItemViewConstants.bnplWobblerYOffset)
                            .background(
                                brush = Brush.linearGradient(colors = ProductItemViewConstants.bnplWobblerGradient)
                            )
                            .padding(ProductItemViewConstants.bnplWobblerTextPadding),
                        text = it.title,
                        fontSize = ProductItemViewConstants.bnplWobblerTextSize,
                        color = ProductItemViewConstants.bnplWobblerTextColor
                    )
                }

            // Fills the whole card and stacks its children with Arrangement.Bottom. Price, name
            // and colours therefore sit against the bottom edge, and the free space stays above
            // them, where the image shows through. It is declared last inside the
            // BoxWithConstraints, so it draws over the image, the button and the wobbler label. It
            // has no click handler, so taps still reach the button and the card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(ProductItemViewConstants.paddingBottomBlock),
                verticalArrangement = Arrangement.Bottom
            ) {
                // PriceView receives the badges and the discount wobbler along with the price.
                // That makes it the one place where price-related labels for the card are laid
                // out. Nothing here checks availability before showing them.
                PriceView(
                    modifier = Modifier,
                    price = product.price,
                    badges = product.badges,
                    discountWobbler = product.discountWobbler
                )

                // The same paddingBottomPrice constant separates the price from the name and the
                // name from the colours. Changing it changes both gaps.
                Spacer(modifier = Modifier.height(height = ProductItemViewConstants.paddingBottomPrice))

                // uppercase() without arguments is locale-independent in Kotlin, so the casing
                // does not vary with the device language. When displayName is null the safe call
                // hands null to TextBoldView. maxLines caps a long name at lineLimitTitle lines,
                // so the bottom block cannot grow past its intended height.
                TextBoldView(modifier = Modifier, text = product.displayName?.uppercase(), maxLines = ProductItemViewConstants.lineLimitTitle)

                Spacer(modifier = Modifier.height(height = ProductItemViewConstants.paddingBottomPrice))

                // Receives the raw colour list along with colorsCount, so the number shown and the
                // list can come from different fields of the product. No colour selection is wired
                // from here into onClickItem.
                ProductItemColorView(
                    images = product.colors,
                    division = product.division,
                    colorsCount = product.colorsCount
                )
            }

        }

        // Only an explicit false shows the label. A null isAvailable leaves the card dimmed but
        // unlabelled. Being outside the BoxWithConstraints, the label is not touched by the card's
        // alpha and draws above the whole card.
        if (product.isAvailable == false) {
            // Top padding comes before the background, so the background fill starts below that
            // padding and covers only the label area. Alignment to TopStart refers to the outer
            // Box, which wraps the card. The text comes from the string resource
            // plp_sold_out_product, so it follows the app's localisation rather than the product
            // data.
            TextRegularView(
                modifier = Modifier
                    .padding(top = ProductItemViewConstants.soldOutPaddingTop)
                    .paddingBackgroundModifier()
                    .align(Alignment.TopStart)
                    .background(ProductItemViewConstants.backgroundLabel),
                text = stringResource(id = R.string.plp_sold_out_product),
                fontSize = ProductItemViewConstants.textSizeLabel,
                fontStyle = ProductItemViewConstants.fontStyleTextSoldOut,
                maxLines = ProductItemViewConstants.lineLimit
            )
        }
    }
}

/**
 * Renders an available card. Every optional field is filled, so the preview exercises the image,
 * the price with badge and discount wobbler, the bnplWobbler label and three colour entries at
 * once.
 */
@Preview
@Composable
fun ProductItemViewPreview() {
    // The trailing lambda is onClickItem, and it ignores both arguments. Tapping the card in the
    // preview only runs the url guard, with no visible effect. The product id matches the id of
    // the second colour entry, and url.parent is non-empty, so the click guard would pass.
    ProductItemView(
        modifier = Modifier,
        product = ProductItemEntity(
            id = 67217,
            displayName = "Куртка з капюшоном Helionic",
            division = "Sportswear",
            price = PriceEntity(sale = 3999, first = 6998),
            url = URLEntity(
                parent = "/ kurtka-z-kapyushonom-helionic-sportswear-hg8751",
                absolute = "https://shop.example/kurtka-z-kapyushonom-helionic-sportswear-hg8751"
                ),
            isAvailable = true,
            adviceSize = AdviceSizeEntity(
                boldText = "Великомірна модель.",
                regularText = "Враховуючи досвід наших покупців, рекомендуємо обирати на розмір менший, ніж зазвичай",
                greyText = "(якщо зазвичай ти носиш розмір М, рекомендуємо замовити розмір S)."
            ),
            colors = listOf(
                ColorEntity(
                    id = 71693,
                    imagesMainList = ProductItemImagesMainListEntity(
                        main = ImageIdEntity(id = "cf5adb999b474e9aadbcaedf00d8995c_9366/HG8750_21_model")
                    ),
                    url = URLEntity (
                        parent = "/kurtka-z-kapyushonom-helionic-sportswear-hg8750",
                        absolute = "https://shop.example/kurtka-z-kapyushonom-helionic-sportswear-hg8750"
                    )
                ),
                ColorEntity(
                    id = 67217,
                    imagesMainList = ProductItemImagesMainListEntity(
                        main = ImageIdEntity(id = "d834da546212435b86c4ae8000a9cdb4_9366/HG8751_21_model")
                    ),
                    url = URLEntity (
                        parent = "/kurtka-z-kapyushonom-helionic-sportswear-hg8751",
                        absolute = "https://shop.example/kurtka-z-kapyushonom-helionic-sportswear-hg8751"
                    )
                ),
                ColorEntity(
                    id = 71700,
                    imagesMainList = ProductItemImagesMainListEntity(
                        main = ImageIdEntity(id = "cafa82c8e80e4c449f7b367819e698ca_9366/HY3934_21_model")
                    ),
                    url = URLEntity (
                        parent = "/kurtka-z-kapyushonom-helionic-sportswear-hy3934",
                        absolute = "https://shop.example/kurtka-z-kapyushonom-helionic-sportswear-hy3934"
                    )
                )
            ),
            imagesFullList = listOf(
                ImageListEntity(id = "d834da546212435b86c4ae8000a9cdb4_9366/HG8751_21_model"),
                ImageListEntity(id = "af9bc0a4ba764b8a96b4ae8000a9d682_9366/HG8751_22_model"),
                ImageListEntity(id = "d26bac85bdee4bf987f4ae8000a9df80_9366/HG8751_23_hover_model"),
                ImageListEntity(id = "73f61735db234caebac0ae8000a9e94e_9366/HG8751_25_model"),
                ImageListEntity(id = "95928b6669f1436c85e5ae8000a9f089_9366/HG8751_25_outfit"),
                ImageListEntity(id = "ba9a732cba6f4cadb718ae8000aa1664_9366/HG8751_43_detail"),
                ImageListEntity(id = "13d08338630e41eb83d5af72010e0f61_9366/HG8751_h2_standard"),
                ImageListEntity(id = "a927b1f0561c4d318f35af72010e1a5b_9366/HG8751_h3_standard"),
                ImageListEntity(id = "af424e9fc4994f028c36ae8000a9fdcc_9366/HG8751_41_detail"),
                ImageListEntity(id = "120ee2464a2649739129ae8000aa0b57_9366/HG8751_42_detail"),
                ImageListEntity(id = "0a5da2df3fad4a83a273ae8e010ea5a6_9366/HG8751_01_laydown")
            ),
            sizes = listOf(
                SizeEntity(
                    minOrderQuantity = 1,
                    id = 707404,
                    maxOrderQuantity = 0,
                    title = "S",
                    isAvailable = true,
                    hints = listOf(
                        HintEntity(
                            name = "Груди (см)",
                            value = "88 - 94"
                        ),
                        HintEntity(
                            name = "Талія (см)",
                            value = "87 - 93"
                            )
                    ),
                    balance = 6
                ),
                SizeEntity(
                    minOrderQuantity = 1,
                    id = 707395,
                    maxOrderQuantity = 0,
                    title = "L",
                    isAvailable = true,
                    hints = listOf(
                        HintEntity(
                            name = "Груди (см)",
                            value = "103 - 111"
                        ),
                        HintEntity(
                            name = "Талія (см)",
                            value = "102 - 110"
                        )
                    ),
                    balance = 3
                )
            ),
            about = listOf(
                "100% перероблений поліестер полотняного плетіння",
                "Наповнювач: 80% качиний пух",
                "20% пір'я",
                "Звичайний крій",
                "Передні кишені на блискавці",
                "Приховані гудзики спереду; комір-стійка",
                "Качиний пух густиною 600 Fill Power",
                "Водовідштовхувальне покриття (PFC-free)",
                "Приховані еластичні манжети",
                "Щільно прилеглий капюшон з еластичними вставками з боків",
                "Колір моделі: Black",
                "Номер моделі: HG8751"
            ),
            description = ProductDescriptionEntity(
                subHeadline = "Класична пухова куртка, частково виготовлена \u200B\u200Bіз перероблених матеріалів.",
                shortDescription = "Непідвладний часу стиль і неперевершений комфорт пуху. Для холодних зимових днів ця пухова куртка adidas пропонує постійне тепло, яке ви відчуєте, як тільки застібнете її. Еластичні манжети і нижній регульований край зберігають тепло, забезпечуючи комфорт на всю зиму. Затягніть капюшон, щоб забезпечити максимальний затишок. Кишені на блискавці зігрівають руки, а ключі чи телефон завжди під рукою.",
                pdpCallout = PDPCalloutEntity(
                    title = "Зверни увагу! Доступні розміри вказані за шкалою UK\uD83D\uDC5F\u2B07\uFE0F",
                    subtitle = "Скористайся таблицею розмірів, аби звірити розмір по US, FR або за довжиною стопи."
                ),
                descriptionImage = DescriptionImageEntity(
                    id = "73f61735db234caebac0ae8000a9e94e_9366/HG8751_25_model"
                )
            ),
            careInstructions = CareInstructionsEntity(
                careInstructionsCode = listOf(
                    CareInstructionsCodeEntity(
                        code = "A4",
                        description = "Делікатне машинне прання в холодній воді"
                    ),
                    CareInstructionsCodeEntity(
                        code = "C2",
                        description = "Машинна сушка при низькій температурі"
                    ),
                    CareInstructionsCodeEntity(
                        code = "D1",
                        description = "Не прасувати"
                    ),
                    CareInstructionsCodeEntity(
                        code = "B1",
                        description = "Не відбілювати"
                    ),
                    CareInstructionsCodeEntity(
                        code = "E1",
                        description = "Хімічна чистка заборонена"
                    )
                ),
                extraCareInstructionsCode = listOf(
                    "Не використовувати кондиціонер для білизни"
                )
            ),
            badges = BadgesEntity(
                title = "ПРОМО-КОД: LASTSIZE",
            ),
            sizeChart = "size_tops_man",
            discountWobbler = WobblersEntity(
                type = WobblersTypeEntity.discount,
                title = "-40 %"
            ),
            bnplWobbler = WobblersEntity(
                type = WobblersTypeEntity.bnpl,
                title = "0-0-4"
            )
        ),
        isSelected = false,
        onWishListClick = {},
    ) { _, _ -> }
}

/**
 * Renders the sold-out state. Apart from isAvailable = false, the sample product matches the first
 * preview. The difference on screen comes only from the availability branches: the card dims, the
 * bnplWobbler label disappears even though the field is set, and the sold-out label appears on
 * top.
 */
@Preview
@Composable
fun ProductItemViewSoldOutPreview() {
    // Wishlist and item callbacks are no-ops, so the preview shows layout only. The same
    // bnplWobbler is kept in the data to show that isAvailable = false suppresses it.
    ProductItemView(
        modifier = Modifier,
        product = ProductItemEntity(
            id = 67217,
            displayName = "Куртка з капюшоном Helionic",
            division = "Sportswear",
            price = PriceEntity(sale = 3999, first = 6998),
            url = URLEntity(
                parent = "/ kurtka-z-kapyushonom-helionic-sportswear-hg8751",
                absolute = "https://shop.example/kurtka-z-kapyushonom-helionic-sportswear-hg8751"
                ),
            isAvailable = false,
            adviceSize = AdviceSizeEntity(
                boldText = "Великомірна модель.",
                regularText = "Враховуючи досвід наших покупців, рекомендуємо обирати на розмір менший, ніж зазвичай",
                greyText = "(якщо зазвичай ти носиш розмір М, рекомендуємо замовити розмір S)."
            ),
            colors = listOf(
                ColorEntity(
                    id = 71693,
                    imagesMainList = ProductItemImagesMainListEntity(
                        main = ImageIdEntity(id = "cf5adb999b474e9aadbcaedf00d8995c_9366/HG8750_21_model")
                    ),
                    url = URLEntity (
                        parent = "/kurtka-z-kapyushonom-helionic-sportswear-hg8750",
                        absolute = "https://shop.example/kurtka-z-kapyushonom-helionic-sportswear-hg8750"
                    )
                ),
                ColorEntity(
                    id = 67217,
                    imagesMainList = ProductItemImagesMainListEntity(
                        main = ImageIdEntity(id = "d834da546212435b86c4ae8000a9cdb4_9366/HG8751_21_model")
                    ),
                    url = URLEntity (
                        parent = "/kurtka-z-kapyushonom-helionic-sportswear-hg8751",
                        absolute = "https://shop.example/kurtka-z-kapyushonom-helionic-sportswear-hg8751"
                    )
                ),
                ColorEntity(
                    id = 71700,
                    imagesMainList = ProductItemImagesMainListEntity(
                        main = ImageIdEntity(id = "cafa82c8e80e4c449f7b367819e698ca_9366/HY3934_21_model")
                    ),
                    url = URLEntity (
                        parent = "/kurtka-z-kapyushonom-helionic-sportswear-hy3934",
                        absolute = "https://shop.example/kurtka-z-kapyushonom-helionic-sportswear-hy3934"
                    )
                )
            ),
            imagesFullList = listOf(
                ImageListEntity(id = "d834da546212435b86c4ae8000a9cdb4_9366/HG8751_21_model"),
                ImageListEntity(id = "af9bc0a4ba764b8a96b4ae8000a9d682_9366/HG8751_22_model"),
                ImageListEntity(id = "d26bac85bdee4bf987f4ae8000a9df80_9366/HG8751_23_hover_model"),
                ImageListEntity(id = "73f61735db234caebac0ae8000a9e94e_9366/HG8751_25_model"),
                ImageListEntity(id = "95928b6669f1436c85e5ae8000a9f089_9366/HG8751_25_outfit"),
                ImageListEntity(id = "ba9a732cba6f4cadb718ae8000aa1664_9366/HG8751_43_detail"),
                ImageListEntity(id = "13d08338630e41eb83d5af72010e0f61_9366/HG8751_h2_standard"),
                ImageListEntity(id = "a927b1f0561c4d318f35af72010e1a5b_9366/HG8751_h3_standard"),
                ImageListEntity(id = "af424e9fc4994f028c36ae8000a9fdcc_9366/HG8751_41_detail"),
                ImageListEntity(id = "120ee2464a2649739129ae8000aa0b57_9366/HG8751_42_detail"),
                ImageListEntity(id = "0a5da2df3fad4a83a273ae8e010ea5a6_9366/HG8751_01_laydown")
            ),
            sizes = listOf(
                SizeEntity(
                    minOrderQuantity = 1,
                    id = 707404,
                    maxOrderQuantity = 0,
                    title = "S",
                    isAvailable = true,
                    hints = listOf(
                        HintEntity(
                            name = "Груди (см)",
                            value = "88 - 94"
                        ),
                        HintEntity(
                            name = "Талія (см)",
                            value = "87 - 93"
                            )
                    ),
                    balance = 6
                ),
                SizeEntity(
                    minOrderQuantity = 1,
                    id = 707395,
                    maxOrderQuantity = 0,
                    title = "L",
                    isAvailable = true,
                    hints = listOf(
                        HintEntity(
                            name = "Груди (см)",
                            value = "103 - 111"
                        ),
                        HintEntity(
                            name = "Талія (см)",
                            value = "102 - 110"
                        )
                    ),
                    balance = 3
                )
            ),
            about = listOf(
                "100% перероблений поліестер полотняного плетіння",
                "Наповнювач: 80% качиний пух",
                "20% пір'я",
                "Звичайний крій",
                "Передні кишені на блискавці",
                "Приховані гудзики спереду; комір-стійка",
                "Качиний пух густиною 600 Fill Power",
                "Водовідштовхувальне покриття (PFC-free)",
                "Приховані еластичні манжети",
                "Щільно прилеглий капюшон з еластичними вставками з боків",
                "Колір моделі: Black",
                "Номер моделі: HG8751"
            ),
            description = ProductDescriptionEntity(
                subHeadline = "Класична пухова куртка, частково виготовлена \u200B\u200Bіз перероблених матеріалів.",
                shortDescription = "Непідвладний часу стиль і неперевершений комфорт пуху. Для холодних зимових днів ця пухова куртка adidas пропонує постійне тепло, яке ви відчуєте, як тільки застібнете її. Еластичні манжети і нижній регульований край зберігають тепло, забезпечуючи комфорт на всю зиму. Затягніть капюшон, щоб забезпечити максимальний затишок. Кишені на блискавці зігрівають руки, а ключі чи телефон завжди під рукою.",
                pdpCallout = PDPCalloutEntity(
                    title = "Зверни увагу! Доступні розміри вказані за шкалою UK\uD83D\uDC5F\u2B07\uFE0F",
                    subtitle = "Скористайся таблицею розмірів, аби звірити розмір по US, FR або за довжиною стопи."
                ),
                descriptionImage = DescriptionImageEntity(
                    id = "73f61735db234caebac0ae8000a9e94e_9366/HG8751_25_model"
                )
            ),
            careInstructions = CareInstructionsEntity(
                careInstructionsCode = listOf(
                    CareInstructionsCodeEntity(
                        code = "A4",
                        description = "Делікатне машинне прання в холодній воді"
                    ),
                    CareInstructionsCodeEntity(
                        code = "C2",
                        description = "Машинна сушка при низькій температурі"
                    ),
                    CareInstructionsCodeEntity(
                        code = "D1",
                        description = "Не прасувати"
                    ),
                    CareInstructionsCodeEntity(
                        code = "B1",
                        description = "Не відбілювати"
                    ),
                    CareInstructionsCodeEntity(
                        code = "E1",
                        description = "Хімічна чистка заборонена"
                    )
                ),
                extraCareInstructionsCode = listOf(
                    "Не використовувати кондиціонер для білизни"
                )
            ),
            badges = BadgesEntity(
                title = "ПРОМО-КОД: LASTSIZE",
            ),
            sizeChart = "size_tops_man",
            discountWobbler = WobblersEntity(
                type = WobblersTypeEntity.discount,
                title = "-40 %"
            ),
            bnplWobbler = WobblersEntity(
                type = WobblersTypeEntity.bnpl,
                title = "0-0-4"
            )
        ),
        isSelected = false,
        onWishListClick = {},
    ) { _, _ -> }
}

/**
 * Renders an available product with bnplWobbler set, so the gradient label at its offset can be
 * checked alone in its own preview. Its sample data matches the first preview.
 */
@Preview
@Composable
fun ProductItemViewBnplPreview() {
    // isAvailable is true and bnplWobbler is non-null, which are the two conditions the label
    // needs. isSelected stays false, so the wishlist button is shown unselected.
    ProductItemView(
        modifier = Modifier,
        product = ProductItemEntity(
            id = 67217,
            displayName = "Куртка з капюшоном Helionic",
            division = "Sportswear",
            price = PriceEntity(sale = 3999, first = 6998),
            url = URLEntity(
                parent = "/ kurtka-z-kapyushonom-helionic-sportswear-hg8751",
                absolute = "https://shop.example/kurtka-z-kapyushonom-helionic-sportswear-hg8751"
                ),
            isAvailable = true,
            adviceSize = AdviceSizeEntity(
                boldText = "Великомірна модель.",
                regularText = "Враховуючи досвід наших покупців, рекомендуємо обирати на розмір менший, ніж зазвичай",
                greyText = "(якщо зазвичай ти носиш розмір М, рекомендуємо замовити розмір S)."
            ),
            colors = listOf(
                ColorEntity(
                    id = 71693,
                    imagesMainList = ProductItemImagesMainListEntity(
                        main = ImageIdEntity(id = "cf5adb999b474e9aadbcaedf00d8995c_9366/HG8750_21_model")
                    ),
                    url = URLEntity (
                        parent = "/kurtka-z-kapyushonom-helionic-sportswear-hg8750",
                        absolute = "https://shop.example/kurtka-z-kapyushonom-helionic-sportswear-hg8750"
                    )
                ),
                ColorEntity(
                    id = 67217,
                    imagesMainList = ProductItemImagesMainListEntity(
                        main = ImageIdEntity(id = "d834da546212435b86c4ae8000a9cdb4_9366/HG8751_21_model")
                    ),
                    url = URLEntity (
                        parent = "/kurtka-z-kapyushonom-helionic-sportswear-hg8751",
                        absolute = "https://shop.example/kurtka-z-kapyushonom-helionic-sportswear-hg8751"
                    )
                ),
                ColorEntity(
                    id = 71700,
                    imagesMainList = ProductItemImagesMainListEntity(
                        main = ImageIdEntity(id = "cafa82c8e80e4c449f7b367819e698ca_9366/HY3934_21_model")
                    ),
                    url = URLEntity (
                        parent = "/kurtka-z-kapyushonom-helionic-sportswear-hy3934",
                        absolute = "https://shop.example/kurtka-z-kapyushonom-helionic-sportswear-hy3934"
                    )
                )
            ),
            imagesFullList = listOf(
                ImageListEntity(id = "d834da546212435b86c4ae8000a9cdb4_9366/HG8751_21_model"),
                ImageListEntity(id = "af9bc0a4ba764b8a96b4ae8000a9d682_9366/HG8751_22_model"),
                ImageListEntity(id = "d26bac85bdee4bf987f4ae8000a9df80_9366/HG8751_23_hover_model"),
                ImageListEntity(id = "73f61735db234caebac0ae8000a9e94e_9366/HG8751_25_model"),
                ImageListEntity(id = "95928b6669f1436c85e5ae8000a9f089_9366/HG8751_25_outfit"),
                ImageListEntity(id = "ba9a732cba6f4cadb718ae8000aa1664_9366/HG8751_43_detail"),
                ImageListEntity(id = "13d08338630e41eb83d5af72010e0f61_9366/HG8751_h2_standard"),
                ImageListEntity(id = "a927b1f0561c4d318f35af72010e1a5b_9366/HG8751_h3_standard"),
                ImageListEntity(id = "af424e9fc4994f028c36ae8000a9fdcc_9366/HG8751_41_detail"),
                ImageListEntity(id = "120ee2464a2649739129ae8000aa0b57_9366/HG8751_42_detail"),
                ImageListEntity(id = "0a5da2df3fad4a83a273ae8e010ea5a6_9366/HG8751_01_laydown")
            ),
            sizes = listOf(
                SizeEntity(
                    minOrderQuantity = 1,
                    id = 707404,
                    maxOrderQuantity = 0,
                    title = "S",
                    isAvailable = true,
                    hints = listOf(
                        HintEntity(
                            name = "Груди (см)",
                            value = "88 - 94"
                        ),
                        HintEntity(
                            name = "Талія (см)",
                            value = "87 - 93"
                            )
                    ),
                    balance = 6
                ),
                SizeEntity(
                    minOrderQuantity = 1,
                    id = 707395,
                    maxOrderQuantity = 0,
                    title = "L",
                    isAvailable = true,
                    hints = listOf(
                        HintEntity(
                            name = "Груди (см)",
                            value = "103 - 111"
                        ),
                        HintEntity(
                            name = "Талія (см)",
                            value = "102 - 110"
                        )
                    ),
                    balance = 3
                )
            ),
            about = listOf(
                "100% перероблений поліестер полотняного плетіння",
                "Наповнювач: 80% качиний пух",
                "20% пір'я",
                "Звичайний крій",
                "Передні кишені на блискавці",
                "Приховані гудзики спереду; комір-стійка",
                "Качиний пух густиною 600 Fill Power",
                "Водовідштовхувальне покриття (PFC-free)",
                "Приховані еластичні манжети",
                "Щільно прилеглий капюшон з еластичними вставками з боків",
                "Колір моделі: Black",
                "Номер моделі: HG8751"
            ),
            description = ProductDescriptionEntity(
                subHeadline = "Класична пухова куртка, частково виготовлена \u200B\u200Bіз перероблених матеріалів.",
                shortDescription = "Непідвладний часу стиль і неперевершений комфорт пуху. Для холодних зимових днів ця пухова куртка adidas пропонує постійне тепло, яке ви відчуєте, як тільки застібнете її. Еластичні манжети і нижній регульований край зберігають тепло, забезпечуючи комфорт на всю зиму. Затягніть капюшон, щоб забезпечити максимальний затишок. Кишені на блискавці зігрівають руки, а ключі чи телефон завжди під рукою.",
                pdpCallout = PDPCalloutEntity(
                    title = "Зверни увагу! Доступні розміри вказані за шкалою UK\uD83D\uDC5F\u2B07\uFE0F",
                    subtitle = "Скористайся таблицею розмірів, аби звірити розмір по US, FR або за довжиною стопи."
                ),
                descriptionImage = DescriptionImageEntity(
                    id = "73f61735db234caebac0ae8000a9e94e_9366/HG8751_25_model"
                )
            ),
            careInstructions = CareInstructionsEntity(
                careInstructionsCode = listOf(
                    CareInstructionsCodeEntity(
                        code = "A4",
                        description = "Делікатне машинне прання в холодній воді"
                    ),
                    CareInstructionsCodeEntity(
                        code = "C2",
                        description = "Машинна сушка при низькій температурі"
                    ),
                    CareInstructionsCodeEntity(
                        code = "D1",
                        description = "Не прасувати"
                    ),
                    CareInstructionsCodeEntity(
                        code = "B1",
                        description = "Не відбілювати"
                    ),
                    CareInstructionsCodeEntity(
                        code = "E1",
                        description = "Хімічна чистка заборонена"
                    )
                ),
                extraCareInstructionsCode = listOf(
                    "Не використовувати кондиціонер для білизни"
                )
            ),
            badges = BadgesEntity(
                title = "ПРОМО-КОД: LASTSIZE",
            ),
            sizeChart = "size_tops_man",
            discountWobbler = WobblersEntity(
                type = WobblersTypeEntity.discount,
                title = "-40 %"
            ),
            bnplWobbler = WobblersEntity(
                type = WobblersTypeEntity.bnpl,
                title = "0-0-4"
            )
        ),
        isSelected = false,
        onWishListClick = {},
    ) { _, _ -> }
}
