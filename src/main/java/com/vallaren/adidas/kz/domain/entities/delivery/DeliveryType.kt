/*
 * Maps delivery type strings to enum constants, falling back to none.
 */
package com.vallaren.adidas.kz.domain.entities.delivery

enum class DeliveryType(val value: String) {
    none(""),
    warehouse("warehouse"),
    address("address");

    companion object {
        fun create(value: String): DeliveryType {
            // Matching is exact and case-sensitive; any unmatched input gives none.
            return entries.find { if (it.value == value) true else false } ?: none
        }
    }
}
