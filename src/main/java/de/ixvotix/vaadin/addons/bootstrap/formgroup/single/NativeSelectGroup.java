/*
 * Form group around a Vaadin NativeSelect for picking one item. The field can be built from a
 * caption, an item collection or a data provider, and its items can be replaced later through the
 * inherited setters.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.single;

import com.vaadin.data.provider.DataProvider;
import com.vaadin.ui.NativeSelect;

import java.util.Collection;

public class NativeSelectGroup<V> extends AbstractSingleHasItemsFormGroup<NativeSelectGroup<V>, V, NativeSelect<V>> {

    public NativeSelectGroup() {
        this(new NativeSelect<>());
    }

    public NativeSelectGroup(String caption) {
        this(new NativeSelect<>(caption));
    }

    public NativeSelectGroup(String caption, Collection<V> items) {
        this(new NativeSelect<>(caption, items));
    }

    /**
     * The data provider's filter type is left open with a wildcard.
     */
    public NativeSelectGroup(String caption, DataProvider<V, ?> dataProvider) {
        this(new NativeSelect<>(caption, dataProvider));
    }

    public NativeSelectGroup(NativeSelect<V> field) {
        super(field);
    }

    @Override
    protected NativeSelectGroup<V> getThis() {
        return this;
    }
}
