/*
 * Maps each drawable the app uses to a named ImageAsset, so UI code reaches icons through one
 * shared object rather than through raw R.drawable ids. Every property pairs an Android drawable
 * id with a text label and is built once, when the object is first touched, then reused for the
 * life of the process. Most entries are picked directly by property name. The entries ciA1 through
 * ciE6 can also be reached at runtime through getCareIconByCode, which turns a two-character
 * string into the matching property. Nothing changes after initialization, so the order in which
 * properties are read does not matter.
 */
package com.vallaren.adidas.kz.resources

import com.vallaren.adidas.kz.R

/**
 * Holds only plain vals with no custom getters, so each reference such as ImageAssets.search
 * returns the same instance every time, and comparing by reference against these properties works
 * for every entry.
 */
public object ImageAssets {
    /**
     * basketSelect uses basket_select, a different drawable from basketSelected and
     * basketUnselected below, which use basket_selected and basket_unselected; choose by the
     * drawable behind the name, since the names are close.
     */
    public val basketSelect: ImageAsset = ImageAsset(R.drawable.basket_select, "basketSelect")

    public val arrowRight: ImageAsset = ImageAsset(R.drawable.arrow_right, "Arrow Right")

    /**
     * heartSelect and heartUnselect form a toggle pair, while heart further down uses a third,
     * separate drawable.
     */
    public val heartSelect: ImageAsset = ImageAsset(R.drawable.heart_select, "Heart Select")

    public val heartUnselect: ImageAsset = ImageAsset(R.drawable.heart_unselect, "Heart Unselect")

    public val sizeSelection: ImageAsset = ImageAsset(R.drawable.size_selection, "Size Selection")

    public val exclamationMark: ImageAsset = ImageAsset(R.drawable.exclamation_mark, "Exclamation Mark")

    /**
     * The home, menu, wishlist and basket entries come in selected and unselected pairs backed by
     * two distinct drawables each; code that switches state has to swap between the two properties
     * itself.
     */
    public val homeSelected: ImageAsset = ImageAsset(R.drawable.home_selected, "Home selected")

    public val homeUnselected: ImageAsset = ImageAsset(R.drawable.home_unselected, "Home unselected")

    public val menuSelected: ImageAsset = ImageAsset(R.drawable.menu_selected, "Menu selected")

    public val menuUnselected: ImageAsset = ImageAsset(R.drawable.menu_unselected, "Menu unselected")

    public val wishlistSelected: ImageAsset = ImageAsset(R.drawable.wishlist_selected, "Wishlist selected")

    public val wishlistUnselected: ImageAsset = ImageAsset(R.drawable.wishlist_unselected, "Wishlist unselected")

    public val basketSelected: ImageAsset = ImageAsset(R.drawable.basket_selected, "Basket selected")

    public val basketUnselected: ImageAsset = ImageAsset(R.drawable.basket_unselected, "Basket unselected")

    public val cross: ImageAsset = ImageAsset(R.drawable.cross, "Cross")

    public val chevronRightBlue: ImageAsset = ImageAsset(R.drawable.chevron_right_blue, "chevronRightBlue")

    public val delivery: ImageAsset = ImageAsset(R.drawable.delivery, "Delivery Icon")

    public val crossClear: ImageAsset = ImageAsset(R.drawable.cross_clear, "Clear Icon")

    public val share: ImageAsset = ImageAsset(R.drawable.share, "Share")

    public val filters: ImageAsset = ImageAsset(R.drawable.filters, "Filters")

    /**
     * Two independent radio-button pairs exist: selectedRadioButton and unselectedRadioButton
     * here, and radioButtonSelected and radioButtonUnselected further down, each using its own
     * drawable; changing one pair does not affect the other.
     */
    public val selectedRadioButton: ImageAsset = ImageAsset(R.drawable.selected_radio_button,
	    "SelectedRadioButton")

    public val unselectedRadioButton: ImageAsset = ImageAsset(R.drawable.unselected_radio_button,
	    "UnselectedRadioButton")

    public val crossBold: ImageAsset = ImageAsset(R.drawable.cross_bold, "crossBold")

    public val arrowUp: ImageAsset = ImageAsset(R.drawable.arrow_up, "arrowUp")

    public val arrowDown: ImageAsset = ImageAsset(R.drawable.arrow_down, "arrowDown")

    public val addToCart: ImageAsset = ImageAsset(R.drawable.add_to_cart, "addToCart")

    /**
     * Some property names differ from their drawable names: paymentCard uses credit_card, email
     * uses mail, telegram and whatsapp use menu_telegram and menu_whatsapp, and bnpl uses
     * bnpl_icon. Searching resources by property name alone will miss these.
     */
    public val paymentCard: ImageAsset = ImageAsset(R.drawable.credit_card, "paymentCard")

    public val pin: ImageAsset = ImageAsset(R.drawable.pin, "Pin")

    public val copy: ImageAsset = ImageAsset(R.drawable.copy, "Copy")

    public val profile: ImageAsset = ImageAsset(R.drawable.profile, "Profile")

    public val chevronRight: ImageAsset = ImageAsset(R.drawable.chevron_right, "Chevron Right")

    public val arrowBack: ImageAsset = ImageAsset(R.drawable.arrow_back, "Arrow back")

    public val search: ImageAsset = ImageAsset(R.drawable.search, "Search")

    public val lock: ImageAsset = ImageAsset(R.drawable.lock, "Lock")

    /**
     * The 22 entries from ciA1 to ciE6 follow one pattern: the drawable is the lower-case code and
     * the label is the upper-case code, so ciC2 is R.drawable.c2 with label "C2".
     * getCareIconByCode lists this same set, so adding a code needs both a property here and a
     * branch there.
     */
    public val ciA1: ImageAsset = ImageAsset(R.drawable.a1, "A1")

    public val ciA2: ImageAsset = ImageAsset(R.drawable.a2, "A2")

    public val ciA3: ImageAsset = ImageAsset(R.drawable.a3, "A3")

    public val ciA4: ImageAsset = ImageAsset(R.drawable.a4, "A4")

    public val ciA5: ImageAsset = ImageAsset(R.drawable.a5, "A5")

    public val ciA6: ImageAsset = ImageAsset(R.drawable.a6, "A6")

    public val ciA7: ImageAsset = ImageAsset(R.drawable.a7, "A7")

    public val ciA8: ImageAsset = ImageAsset(R.drawable.a8, "A8")

    public val ciA9: ImageAsset = ImageAsset(R.drawable.a9, "A9")

    public val ciB1: ImageAsset = ImageAsset(R.drawable.b1, "B1")

    public val ciC1: ImageAsset = ImageAsset(R.drawable.c1, "C1")

    public val ciC2: ImageAsset = ImageAsset(R.drawable.c2, "C2")

    public val ciC3: ImageAsset = ImageAsset(R.drawable.c3, "C3")

    public val ciD1: ImageAsset = ImageAsset(R.drawable.d1, "D1")

    public val ciD2: ImageAsset = ImageAsset(R.drawable.d2, "D2")

    public val ciD3: ImageAsset = ImageAsset(R.drawable.d3, "D3")

    public val ciE1: ImageAsset = ImageAsset(R.drawable.e1, "E1")

    public val ciE2: ImageAsset = ImageAsset(R.drawable.e2, "E2")

    public val ciE3: ImageAsset = ImageAsset(R.drawable.e3, "E3")

    public val ciE4: ImageAsset = ImageAsset(R.drawable.e4, "E4")

    public val ciE5: ImageAsset = ImageAsset(R.drawable.e5, "E5")

    public val ciE6: ImageAsset = ImageAsset(R.drawable.e6, "E6")

    public val menuChat: ImageAsset = ImageAsset(R.drawable.menu_chat, "menuChat")

    public val phone: ImageAsset = ImageAsset(R.drawable.phone, "phone")

    public val question: ImageAsset = ImageAsset(R.drawable.question, "question")

    public val more: ImageAsset = ImageAsset(R.drawable.more, "More")

    /**
     * trashcanWhite and trashcanGrey, further down, are separate drawables whose labels differ
     * only in letter case ("Trashcan" and "trashcan").
     */
    public val trashcanWhite: ImageAsset = ImageAsset(R.drawable.trashcan_white, "Trashcan")

    public val add: ImageAsset = ImageAsset(R.drawable.add, "Add")

    public val bin: ImageAsset = ImageAsset(R.drawable.bin, "Bin")

    public val heart: ImageAsset = ImageAsset(R.drawable.heart, "Heart")

    public val eyeDisabled: ImageAsset = ImageAsset(R.drawable.eye_disabled, "Eye disabled")

    public val settingsWhite: ImageAsset = ImageAsset(R.drawable.settings_white, "Settings White")

    public val settingsBlack: ImageAsset = ImageAsset(R.drawable.settings_black, "Settings Black")

    public val parcelWhite: ImageAsset = ImageAsset(R.drawable.parcel_white, "Parcel White")

    public val parcelBlack: ImageAsset = ImageAsset(R.drawable.parcel_black, "Parcel Black")

    public val chat: ImageAsset = ImageAsset(R.drawable.chat, "Chat")

    /**
     * crossWhiteBackground is one of four cross drawables, alongside cross, crossClear and
     * crossBold, each with its own resource.
     */
    public val crossWhiteBackground: ImageAsset = ImageAsset(R.drawable.cross_white_background,
	    "Cross white background")

    public val email: ImageAsset = ImageAsset(R.drawable.mail, "Mail")

    public val mobile: ImageAsset = ImageAsset(R.drawable.mobile, "Mobile")

    public val chevronLeft: ImageAsset = ImageAsset(R.drawable.chevron_left, "Chevron Left")

    public val qrCode: ImageAsset = ImageAsset(R.drawable.qr_code, "QR Code")

    public val deliveryTypeAddress: ImageAsset = ImageAsset(R.drawable.delivery_type_address,
	    "Delivery Type Address")

    public val deliveryTypeWarehouse: ImageAsset = ImageAsset(R.drawable.delivery_type_warehouse,
	    "Delivery Type Warehouse")

    /**
     * plusWhite and plusBlack, like settingsWhite/settingsBlack and parcelWhite/parcelBlack above,
     * are colour variants kept as separate drawables rather than one tinted image.
     */
    public val plusWhite: ImageAsset = ImageAsset(R.drawable.plus_white, "Plus White")

    public val plusBlack: ImageAsset = ImageAsset(R.drawable.plus_black, "Plus Black")

    public val edit: ImageAsset = ImageAsset(R.drawable.edit, "Edit")

    public val map: ImageAsset = ImageAsset(R.drawable.map, "Map")

    public val radioButtonUnselected: ImageAsset = ImageAsset(R.drawable.radio_button_unselected,
	    "Radio button unselected")

    public val radioButtonSelected: ImageAsset = ImageAsset(R.drawable.radio_button_selected,
	    "Radio button selected")

    public val calendar: ImageAsset = ImageAsset(R.drawable.calendar, "Calendar")

    public val googlePay: ImageAsset = ImageAsset(R.drawable.google_pay, "Google Pay")

    public val mapMarker: ImageAsset = ImageAsset(R.drawable.map_marker, "Map Marker")

    public val cluster: ImageAsset = ImageAsset(R.drawable.cluster, "Cluster")

    public val info: ImageAsset = ImageAsset(R.drawable.info, "Info")

    public val bonus: ImageAsset = ImageAsset(R.drawable.bonus, "Bonus")

    public val address: ImageAsset = ImageAsset(R.drawable.address, "Address")

    public val coupons: ImageAsset = ImageAsset(R.drawable.coupons, "Coupons")

    public val coupons2: ImageAsset = ImageAsset(R.drawable.coupons2, "Coupons 2")

    public val exit: ImageAsset = ImageAsset(R.drawable.exit, "Exit")

    public val checkmark: ImageAsset = ImageAsset(R.drawable.checkmark, "Checkmark")

    /**
     * addToBag and addToBagBlack share the label "addToBag" while pointing to different drawables,
     * so a label cannot be used as a unique key for an asset.
     */
    public val addToBag: ImageAsset = ImageAsset(R.drawable.add_to_bag, "addToBag")

    public val addToBagBlack: ImageAsset = ImageAsset(R.drawable.add_to_bag_black, "addToBag")

    public val telegram: ImageAsset = ImageAsset(R.drawable.menu_telegram, "menuTelegram")

    public val whatsapp: ImageAsset = ImageAsset(R.drawable.menu_whatsapp, "menuWhatsapp")

    public val arrowUpBold: ImageAsset = ImageAsset(R.drawable.arrow_up_bold, "arrowUpBold")

    public val arrowDownBold: ImageAsset = ImageAsset(R.drawable.arrow_down_bold, "arrowDownBold")

    public val cloud: ImageAsset = ImageAsset(R.drawable.cloud, "cloud")

    public val replay: ImageAsset = ImageAsset(R.drawable.replay, "replay")

    public val trashcanGrey: ImageAsset = ImageAsset(R.drawable.trashcan_grey, "trashcan")

    public val location: ImageAsset = ImageAsset(R.drawable.location, "Location")

    public val notification: ImageAsset = ImageAsset(R.drawable.notification, "Notification")

    public val store: ImageAsset = ImageAsset(R.drawable.store, "store")

    public val wallet: ImageAsset = ImageAsset(R.drawable.wallet, "wallet")

    public val bnpl: ImageAsset = ImageAsset(R.drawable.bnpl_icon, "bnpl")

    public val bnplCheckoutInfo: ImageAsset = ImageAsset(R.drawable.bnpl_checkout_info,
	    "bnplCheckoutInfo")

    /**
     * iconVisa, iconMasterCard, iconKaspy, kaspiPay and kaspiButtonContent each use their own
     * drawable; the labels are free text and do not follow the property names.
     */
    public val iconVisa: ImageAsset = ImageAsset(R.drawable.icon_visa, "VISA")

    public val iconMasterCard: ImageAsset = ImageAsset(R.drawable.icon_mastercard, "MasterCard")

    public val iconKaspy: ImageAsset = ImageAsset(R.drawable.icon_kaspy, "Kaspy")

    public val kaspiPay: ImageAsset = ImageAsset(R.drawable.kaspi_pay, "kaspiPay")

    public val kaspiButtonContent: ImageAsset = ImageAsset(R.drawable.kaspi_button_content,
	    "kaspiButtonContent")

    public val notifications: ImageAsset = ImageAsset(R.drawable.notifications, "notifications")

    /**
     * Matches code exactly and case-sensitively against A1 to A9, B1, C1 to C3, D1 to D3 and E1 to
     * E6, and returns the shared property on a hit; for example "D3" returns ciD3. Input is not
     * trimmed or upper-cased, so "d3", " D3" or "F1" all fall to the else branch. A miss never
     * throws. It builds a new ImageAsset with drawable id 0, which Android never assigns to a
     * generated resource, and an empty label. Because it is new on each call, it never equals any
     * property by reference.
     */
    public fun getCareIconByCode(code: String): ImageAsset = when (code) {
	"A1" -> ciA1
	"A2" -> ciA2
	"A3" -> ciA3
	"A4" -> ciA4
	"A5" -> ciA5
	"A6" -> ciA6
	"A7" -> ciA7
	"A8" -> ciA8
	"A9" -> ciA9
	"B1" -> ciB1
	"C1" -> ciC1
	"C2" -> ciC2
	"C3" -> ciC3
	"D1" -> ciD1
	"D2" -> ciD2
	"D3" -> ciD3
	"E1" -> ciE1
	"E2" -> ciE2
	"E3" -> ciE3
	"E4" -> ciE4
	"E5" -> ciE5
	"E6" -> ciE6
	else -> ImageAsset(0, "")
    }
}
