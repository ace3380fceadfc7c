package com.ss.halykepay.data.model

/**
 * The merchant's public profile: its look and which payment options it offers.
 */
data class PublicProfile(
    val assets: PublicProfileAssets?
)
