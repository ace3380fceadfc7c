/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.vallaren.adidas.kz;

public final class App_ComponentTreeDeps {
}
