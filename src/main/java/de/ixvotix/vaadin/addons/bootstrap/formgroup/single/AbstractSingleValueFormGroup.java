/*
 * Base for form groups holding one field of any HasValue type; it adds nothing and passes the
 * field on to FormGroup.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.single;

import com.vaadin.data.HasValue;

import de.ixvotix.vaadin.addons.bootstrap.formgroup.FormGroup;

public abstract class AbstractSingleValueFormGroup<FORMGROUP extends FormGroup<FORMGROUP, VALUE, FIELD>, VALUE,
        FIELD extends HasValue<VALUE>> extends FormGroup<FORMGROUP, VALUE, FIELD> {

    public AbstractSingleValueFormGroup(FIELD field) {
        super(field);
    }
}
