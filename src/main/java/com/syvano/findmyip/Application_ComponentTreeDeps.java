/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.syvano.findmyip;

public final class Application_ComponentTreeDeps {
}
