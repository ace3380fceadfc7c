package com.ss.halykepay.data

/**
 * Which payment gateway the SDK calls: the test host or the live one. The system property
 * EpayApi.GATEWAY_URL_SETTING, when set, takes the place of either.
 */
enum class BuildType(val baseUrl: String) {
    DEV("https://test-epay-api.example/"),
    PROD("https://epay-api.example/")
}
