package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

// Стабильные передаем  пустые лямбды
internal object WishlistScreenLambda51212113 : () -> Unit {
    /**
     * No-op; as an object, one shared instance is passed everywhere.
     */
    override fun invoke() {}
}
