/*
 * Sorts a client widget into a VaadinWidgetType and picks the element that ClientSideFormGroup
 * styles and gives aria attributes to; the type from the first method is meant to be passed into
 * the second.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.client;

import com.google.gwt.dom.client.Element;
import com.google.gwt.user.client.ui.Widget;
import com.vaadin.client.ui.VAbstractTextualDate;
import com.vaadin.client.ui.VCheckBox;
import com.vaadin.client.ui.VCheckBoxGroup;
import com.vaadin.client.ui.VComboBox;
import com.vaadin.client.ui.VNativeSelect;
import com.vaadin.client.ui.VRadioButtonGroup;
import com.vaadin.client.ui.VTextField;

public class VaadinWidgetUtils {

    /**
     * Checks run in order and the first match wins. Radio button groups share CHECKBOXGROUP with
     * checkbox groups, and any other widget yields null.
     */
    public static VaadinWidgetType getWidgetTypeByWidget(Widget widget){
        if(widget instanceof VTextField){
            return VaadinWidgetType.TEXTFIELD;
        }
        else if(widget instanceof VAbstractTextualDate){
            return VaadinWidgetType.DATEFIELD;
        }
        else if(widget instanceof VComboBox){
            return VaadinWidgetType.COMBOBOX;
        }
        else if(widget instanceof VCheckBoxGroup || widget instanceof VRadioButtonGroup){
            return VaadinWidgetType.CHECKBOXGROUP;
        }
        else if(widget instanceof VCheckBox){
            return VaadinWidgetType.CHECKBOX;
        }
        else if(widget instanceof VNativeSelect){
            return VaadinWidgetType.NATIVESELECT;
        }
        return null;
    }

    /**
     * A null type falls back to the widget's root element. Date fields, combo boxes and native
     * selects return their inner text box or list box element instead of the wrapper, while the
     * other types use the root.
     */
    public static Element getElementByVaadinWidget(Widget widget, VaadinWidgetType widgetType){
        if(widgetType == null){
            return widget.getElement();
        }
        switch (widgetType){
            case TEXTFIELD:{
                return widget.getElement();
            }
            case DATEFIELD:{
                return ((VAbstractTextualDate)widget).text.getElement();
            }
            case COMBOBOX:{
                return ((VComboBox)widget).tb.getElement();
            }
            case CHECKBOXGROUP:{
                return widget.getElement();
            }
            case CHECKBOX:{
                return widget.getElement();
            }
            case NATIVESELECT:{
                return ((VNativeSelect)widget).getListBox().getElement();
            }
            default:{
                return widget.getElement();
            }
        }
    }

}
