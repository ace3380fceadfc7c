/*
 * Holds a card's holder name, expiry and PAN alongside success, error and tokenized payment fields
 * as one immutable record, with no logic of its own.
 */
package com.ss.halykepay.data.model

import java.io.Serializable

/**
 * Implementing Serializable means every property type must stay serializable; the Integer fields
 * are boxed java.lang.Integer rather than Kotlin Int.
 */
data class MasterPassCardData(
    val CardHolder : String,
    val ExpMonth : String,
    val ExpYear : String,
    val PAN : String, //number
    val Success : Boolean,
    val ErrCode : Integer,
    val ErrMessage : String,
    val WID : String,
    val Recommendation : Integer,
    val Required : Integer,
    val BioCheck : Integer,
    val SLI : Integer,
    val AAV : Integer,
    val ETID : String,
    val MITA : String,
    val RRN : String,
    val PAR : String,
    val TUR : String,
    val DEXP : String,
    val Crypto : String,
    val DPAN : String
) : Serializable {}
