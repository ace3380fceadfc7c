package com.vallaren.adidas.kz.data

import androidx.test.core.app.ApplicationProvider
import com.vallaren.adidas.kz.data.mappers.color.ColorMapper
import com.vallaren.adidas.kz.data.mappers.imageid.ImageIdMapper
import com.vallaren.adidas.kz.data.mappers.link.LinkMapper
import com.vallaren.adidas.kz.data.mappers.media.MediaMapper
import com.vallaren.adidas.kz.data.mappers.price.PriceMapper
import com.vallaren.adidas.kz.data.mappers.product.AdviceSizeMapper
import com.vallaren.adidas.kz.data.mappers.product.BadgesMapper
import com.vallaren.adidas.kz.data.mappers.product.CareInstructionsCodeMapper
import com.vallaren.adidas.kz.data.mappers.product.CareInstructionsMapper
import com.vallaren.adidas.kz.data.mappers.product.ImageListMapper
import com.vallaren.adidas.kz.data.mappers.product.ProductItemImagesMainListMapper
import com.vallaren.adidas.kz.data.mappers.product.ProductItemMapper
import com.vallaren.adidas.kz.data.mappers.product.URLMapper
import com.vallaren.adidas.kz.data.mappers.product.WobblersMapper
import com.vallaren.adidas.kz.data.mappers.product.WobblersTypeMapper
import com.vallaren.adidas.kz.data.mappers.productdescription.DescriptionImageMapper
import com.vallaren.adidas.kz.data.mappers.productdescription.PDPCalloutMapper
import com.vallaren.adidas.kz.data.mappers.productdescription.ProductDescriptionMapper
import com.vallaren.adidas.kz.data.mappers.size.HintMapper
import com.vallaren.adidas.kz.data.mappers.size.SizeMapper
import com.vallaren.adidas.kz.data.mappers.text.TextMapper
import com.vallaren.adidas.kz.data.net.ApiService
import com.vallaren.adidas.kz.di.AppModule
import com.vallaren.adidas.kz.di.NetworkModule
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn

/**
 * The app's network and preferences as its modules provide them, pointed at a started shop API
 * stand-in, and the shared mappers as Dagger would build them.
 */
class StandInData {
    val api: ShopApiStandIn
    val preferences = AndroidKeyStoreStandIn.install().let {
        AppModule.providePreferencesRepository(ApplicationProvider.getApplicationContext())
    }
    val gson = NetworkModule.provideGson()
    val apiService: ApiService

    init {
        // Kotlin runs property initializers and init blocks in textual order. So preferences and
        // gson already exist when this line starts the server and the next one builds apiService.
        api = ShopApiStandIn().start()
        // The client is built from this instance's preferences. Retrofit and ApiService get the
        // same Gson that the tests hand to their data sources, so both parse answers alike.
        apiService = ApiService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(preferences), gson), gson)
    }

    private val urlMapper = URLMapper()
    /**
     * One URLMapper and one images-list mapper are each shared by ProductItemMapper and the
     * ColorMapper inside it.
     */
    private val imagesMainListMapper = ProductItemImagesMainListMapper(ImageIdMapper())
    val productItemMapper = ProductItemMapper(
        PriceMapper(), urlMapper, imagesMainListMapper, AdviceSizeMapper(),
        ColorMapper(imagesMainListMapper, urlMapper), ImageListMapper(), SizeMapper(HintMapper()),
        WobblersMapper(WobblersTypeMapper()), BadgesMapper(), CareInstructionsMapper(CareInstructionsCodeMapper()),
        ProductDescriptionMapper(PDPCalloutMapper(), DescriptionImageMapper())
    )
    val mediaMapper = MediaMapper()
    val linkMapper = LinkMapper()
    val textMapper = TextMapper()

    fun shutdown() = api.shutdown()
}
