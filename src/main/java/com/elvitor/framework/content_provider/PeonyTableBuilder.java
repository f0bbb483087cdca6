/*
 * Table builder that hands its contract class straight to ProviGen's TableBuilder constructor and
 * adds nothing else.
 */
package com.elvitor.framework.content_provider;

import com.tjeannin.provigen.helper.TableBuilder;

public class PeonyTableBuilder extends TableBuilder {

    public PeonyTableBuilder(Class contract) {
        super(contract);
    }
}
