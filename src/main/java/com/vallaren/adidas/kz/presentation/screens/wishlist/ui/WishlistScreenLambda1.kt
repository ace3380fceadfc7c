package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

// Стабильные передаем  пустые лямбды
internal object WishlistScreenLambda1 : () -> Unit {
    /**
     * Being an object, one shared instance is passed on every recomposition.
     */
    override fun invoke(): Unit = Unit
}
