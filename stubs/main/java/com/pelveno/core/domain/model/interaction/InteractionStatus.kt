// Stand-in for the push/analytics SDK: what the user did with a push.
package com.pelveno.core.domain.model.interaction

enum class InteractionStatus {
    DELIVERED,
    CLICKED
}
