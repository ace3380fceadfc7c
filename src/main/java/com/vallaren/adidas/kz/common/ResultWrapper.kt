package com.vallaren.adidas.kz.common

/**
 * The result of a data call: its data, or the error that stopped it.
 * Callers write both ResultWrapper<X> and ResultWrapper<X?>; the alias makes them one type.
 */
typealias ResultWrapper<T> = ResultWrapperImpl<T?>

class ResultWrapperImpl<out T>(
    val data: T,
    val error: ErrorWrapper? = null
)
