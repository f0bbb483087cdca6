/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.elvitor.framework.content_provider;

public class LoaderIds {
}
