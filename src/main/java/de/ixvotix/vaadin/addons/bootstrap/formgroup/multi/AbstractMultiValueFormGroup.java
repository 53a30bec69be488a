/*
 * Base for form groups whose field lets the user select several items at once. The value type
 * becomes a Set of the item type, and all other behaviour comes from the single-value base.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.multi;

import com.vaadin.data.HasItems;
import com.vaadin.ui.MultiSelect;

import de.ixvotix.vaadin.addons.bootstrap.formgroup.FormGroup;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.single.AbstractSingleValueFormGroup;

import java.util.Set;

public abstract class AbstractMultiValueFormGroup<FORMGROUP extends FormGroup<FORMGROUP, Set<VALUE>, FIELD>, VALUE, FIELD extends MultiSelect<VALUE> & HasItems<VALUE>> extends AbstractSingleValueFormGroup<FORMGROUP, Set<VALUE>, FIELD> {
    public AbstractMultiValueFormGroup(FIELD field) {
        super(field);
    }
}
