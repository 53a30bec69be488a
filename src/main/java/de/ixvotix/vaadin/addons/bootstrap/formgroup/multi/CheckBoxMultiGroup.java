/*
 * Form group that wraps a Vaadin CheckBoxGroup so several items can be ticked and read back as a
 * Set. Each convenience constructor builds the field and passes it to the constructor that takes a
 * ready field.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.multi;

import com.vaadin.data.provider.DataProvider;
import com.vaadin.ui.CheckBoxGroup;

import java.util.Collection;

public class CheckBoxMultiGroup<V> extends AbstractMultiValueFormGroup<CheckBoxMultiGroup<V>, V, CheckBoxGroup<V>> {
    public CheckBoxMultiGroup() {
        this(new CheckBoxGroup<>());
    }

    public CheckBoxMultiGroup(String caption) {
        this(new CheckBoxGroup<>(caption));
    }

    public CheckBoxMultiGroup(String caption, Collection<V> items) {
        this(new CheckBoxGroup<>(caption, items));
    }

    public CheckBoxMultiGroup(String caption, DataProvider<V, ?> dataProvider) {
        this(new CheckBoxGroup<>(caption, dataProvider));
    }

    public CheckBoxMultiGroup(CheckBoxGroup<V> field) {
        super(field);
    }

    /**
     * Returns this, typed as the concrete class, so chained calls inherited from the base keep
     * CheckBoxMultiGroup as their return type.
     */
    @Override
    protected CheckBoxMultiGroup<V> getThis() {
        return this;
    }
}
