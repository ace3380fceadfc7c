/*
 * The version code to store as the one last offered.
 */
package com.vallaren.adidas.kz.domain.usecases.appUpdate

data class SaveAppUpdateActualVersionParams(
    val version: Int
)
