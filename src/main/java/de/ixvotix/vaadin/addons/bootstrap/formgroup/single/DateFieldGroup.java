/*
 * Form group around a Vaadin DateField holding a LocalDate. Each convenience constructor creates
 * the field and ends in the constructor that takes a ready field.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.single;

import com.vaadin.ui.DateField;

import java.time.LocalDate;

public class DateFieldGroup extends AbstractSingleValueFormGroup<DateFieldGroup, LocalDate, DateField> {

    public DateFieldGroup() {
        this(new DateField());
    }

    public DateFieldGroup(String caption) {
        this(new DateField(caption));
    }

    public DateFieldGroup(String caption, LocalDate value) {
        this(new DateField(caption, value));
    }

    public DateFieldGroup(DateField field) {
        super(field);
    }

    /**
     * Returns this as DateFieldGroup so chained calls keep the concrete type.
     */
    @Override
    protected DateFieldGroup getThis() {
        return this;
    }
}
