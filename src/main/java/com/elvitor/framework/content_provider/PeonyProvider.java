/*
 * Abstract subclass of ProviGen's provider; it adds no members of its own.
 */
package com.elvitor.framework.content_provider;

import com.tjeannin.provigen.ProviGenProvider;

public abstract class PeonyProvider extends ProviGenProvider {

}
