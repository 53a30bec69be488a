/*
 * Base for form groups whose field offers a list of items. Each setItems overload hands its input
 * straight to the wrapped field, and each withItems calls the matching setter and then returns
 * getThis() so calls can be chained.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.single;

import com.vaadin.data.HasItems;
import com.vaadin.data.HasValue;

import de.ixvotix.vaadin.addons.bootstrap.formgroup.FormGroup;

import java.util.Collection;
import java.util.stream.Stream;

public abstract class AbstractSingleHasItemsFormGroup<FORMGROUP extends FormGroup<FORMGROUP, VALUE, FIELD>, VALUE,
        FIELD extends HasValue<VALUE> & HasItems<VALUE>> extends AbstractSingleValueFormGroup<FORMGROUP, VALUE, FIELD> {

    public AbstractSingleHasItemsFormGroup(FIELD field) {
        super(field);
    }

    public FORMGROUP withItems(Collection<VALUE> items) {
        setItems(items);
        return getThis();
    }

    public void setItems(Collection<VALUE> items) {
        getField().setItems(items);
    }

    public FORMGROUP withItems(VALUE... items) {
        setItems(items);
        return getThis();
    }

    @SafeVarargs
    public final void setItems(VALUE... items) {
        getField().setItems(items);
    }

    public FORMGROUP withItems(Stream<VALUE> streamOfItems) {
        setItems(streamOfItems);
        return getThis();
    }

    public void setItems(Stream<VALUE> streamOfItems) {
        getField().setItems(streamOfItems);
    }
}
