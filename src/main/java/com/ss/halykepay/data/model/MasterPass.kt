/*
 * Bundles MasterPass token, session and merchant data carried inside an Invoice, so every nested
 * type must also serialize.
 */
package com.ss.halykepay.data.model

import java.io.Serializable

data class MasterPass(
        var cardData: MasterPassCardData? = null,
        val token: String,
        val merchantName: String,
        val session: String,
        val isClientParticipation: Boolean,
        val isVisible: Boolean,
        val MasterPassAction: MasterPassAction
) : Serializable
