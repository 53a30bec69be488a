/*
 * Form group around a Vaadin ComboBox with a single selected item. Items can be given to the
 * constructor or supplied later through the inherited setItems and withItems.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.single;

import com.vaadin.ui.ComboBox;

import java.util.Collection;

public class ComboBoxGroup<V> extends AbstractSingleHasItemsFormGroup<ComboBoxGroup<V>, V, ComboBox<V>> {

    public ComboBoxGroup() {
        this(new ComboBox<>());
    }

    public ComboBoxGroup(String caption) {
        this(new ComboBox<>(caption));
    }

    public ComboBoxGroup(String caption, Collection<V> items) {
        this(new ComboBox<>(caption, items));
    }

    public ComboBoxGroup(ComboBox<V> field) {
        super(field);
    }

    @Override
    protected ComboBoxGroup<V> getThis() {
        return this;
    }
}
