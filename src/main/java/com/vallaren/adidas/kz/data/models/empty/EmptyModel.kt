package com.vallaren.adidas.kz.data.models.empty

/**
 * The body of an answer whose content the app doesn't read.
 */
class EmptyModel
