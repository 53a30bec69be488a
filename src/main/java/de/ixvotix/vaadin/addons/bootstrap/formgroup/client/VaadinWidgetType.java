/*
 * Maps each recognised Vaadin widget kind to the Bootstrap CSS class that ClientSideFormGroup puts
 * on its element, and says whether the class is added to the existing classes or replaces them.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.client;

public enum VaadinWidgetType {
    TEXTFIELD("form-control",true),
    COMBOBOX("form-control",true),
    DATEFIELD("form-control",true),
    CHECKBOXGROUP("form-control",true),
    CHECKBOX("form-check",true),
    NATIVESELECT("form-control custom-select",true);

    private final String cssStyle;
    private final boolean addStyle;

    VaadinWidgetType(final String css, boolean add){
        cssStyle = css;
        addStyle = add;
    }

    public String getCssStyle() {
        return cssStyle;
    }

    public boolean isAddStyle() {
        return addStyle;
    }
}
