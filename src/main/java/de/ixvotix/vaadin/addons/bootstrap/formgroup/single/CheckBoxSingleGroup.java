/*
 * Form group that lets the user pick one item, backed by a Vaadin RadioButtonGroup. The
 * constructors build that group from a caption, an item collection or a data provider.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.single;

import com.vaadin.data.provider.DataProvider;
import com.vaadin.ui.RadioButtonGroup;

import java.util.Collection;

/**
 * Extending the has-items base means items can also be replaced later through setItems or
 * withItems.
 */
public class CheckBoxSingleGroup<V>
        extends AbstractSingleHasItemsFormGroup<CheckBoxSingleGroup<V>, V, RadioButtonGroup<V>> {

    public CheckBoxSingleGroup() {
        this(new RadioButtonGroup<>());
    }

    public CheckBoxSingleGroup(String caption) {
        this(new RadioButtonGroup<>(caption));
    }

    public CheckBoxSingleGroup(String caption, Collection<V> items) {
        this(new RadioButtonGroup<>(caption, items));
    }

    public CheckBoxSingleGroup(String caption, DataProvider<V, ?> dataProvider) {
        this(new RadioButtonGroup<>(caption, dataProvider));
    }

    public CheckBoxSingleGroup(RadioButtonGroup<V> field) {
        super(field);
    }

    @Override
    protected CheckBoxSingleGroup<V> getThis() {
        return this;
    }
}
