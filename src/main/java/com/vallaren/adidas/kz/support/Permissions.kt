/*
 * Lists two permission kinds, notifications and location, as enum constants.
 */
package com.vallaren.adidas.kz.support

enum class Permissions
{
	notifications,
	location,
}
