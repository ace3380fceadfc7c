package com.vallaren.adidas.kz.domain.entities.empty

/**
 * The result of a call whose content the app doesn't read.
 */
class EmptyEntity
