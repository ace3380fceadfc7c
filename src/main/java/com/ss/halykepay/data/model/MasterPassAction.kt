package com.ss.halykepay.data.model

/**
 * What the invoice asks of the MasterPass wallet: pay with a card it holds, or pay and save the
 * card to it.
 */
enum class MasterPassAction {
    PAY,
    SAVE_CARD
}
