// Stand-in for the push/analytics SDK: the user and the attributes the app sets.
package com.pelveno.core.domain.model.user

data class User(val userAttributes: UserAttributes)

data class UserAttributes(
    val email: String? = null,
    val phone: String? = null,
    val firstName: String? = null,
    val lastName: String? = null
)
