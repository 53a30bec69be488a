/*
 * Builds the client-side DOM for a form group: a root element with the form-group row classes, a
 * label or plain div, and a container div. The container holds the field widget followed by a
 * description element and a feedback element. The connector feeds server state in through
 * setLabelRatio, setFieldRatio, setCaption, setDescription, setFeedback and setMode, while
 * setWidget attaches the child field and creates the label. setDescription and setFeedback keep
 * the input's aria-describedby in step with which of the two is shown, using hasDescription and
 * hasFeedback. setWidget must run with a non-null widget before the label, styling or input
 * element is used, since those references are set there.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.client;

import com.google.gwt.aria.client.Id;
import com.google.gwt.aria.client.Roles;
import com.google.gwt.dom.client.DivElement;
import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.ui.Widget;
import com.vaadin.client.ComponentConnector;
import com.vaadin.client.ui.VCustomComponent;
import com.vaadin.client.ui.VNativeSelect;
import com.vaadin.client.ui.aria.AriaHelper;
import com.vaadin.shared.ui.ContentMode;

import de.ixvotix.vaadin.addons.bootstrap.formgroup.shared.BootstrapMode;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.shared.FormGroupDefaults;

public class ClientSideFormGroup extends VCustomComponent {

    /** Set the CSS class name to allow styling. */
    private static final String CLASSNAME = "form-group row";

    /**
     * Created in setWidget: a real label element when the child delegates caption handling,
     * otherwise a div.
     */
    Element label;
    /** Container of the field, styled with the ratio classes. */
    Element div;

    /**
     * Feedback text below the field; it gets an id in the constructor so aria-describedby can
     * reference it.
     */
    DivElement feedback;

    /** Element holding the description text */
    Element small;

    /** BootstrapMode is a container for css classes (ValidationState, ...) */
    BootstrapMode oldBootstrapMode = FormGroupDefaults.BOOTSTRAP_MODE;

    /** Flag whether a description is currently shown */
    boolean hasDescription = false;

    /** Flag to reserve the description height if it is empty */
    boolean isDescriptionHeightReservedIfEmpty = false;

    /** Flag whether a feedback is currently shown */
    boolean hasFeedback = false;

    /** Flag to reserve the feedback height if it is empty */
    boolean isFeedbackHeightReservedIfEmpty = true; //Default = true

    boolean labelReplaced = false;

    /**
     * Receives the widget-type CSS class and the Bootstrap mode classes; for date fields, combo
     * boxes and native selects it is an inner element rather than the widget root.
     */
    Element widgetElement;
    /**
     * Null when the widget is none of the recognised types.
     */
    VaadinWidgetType widgetType;

    /**
     * The description and feedback elements are created once here and reused on every setWidget
     * call.
     */
    public ClientSideFormGroup() {
        setStyleName(CLASSNAME);

        //Create a DIV to use it as a dynamic container.
        div = Document.get().createDivElement();
        small = Document.get().createElement("small");
        small.addClassName("form-text");
        small.addClassName("text-muted");
        AriaHelper.ensureHasId(small);

        feedback = Document.get().createDivElement();
        feedback.addClassName("form-control-feedback");
        AriaHelper.ensureHasId(feedback);
    }

    public void setDescriptionHeightReservedIfEmpty(boolean isDescriptionHeightReservedIfEmpty) {
        this.isDescriptionHeightReservedIfEmpty = isDescriptionHeightReservedIfEmpty;
    }
    public void setFeedbackHeightReservedIfEmpty(boolean isFeedbackHeightReservedIfEmpty) {
        this.isFeedbackHeightReservedIfEmpty = isFeedbackHeightReservedIfEmpty;
    }

    /**
     * This method allows style the current selection ratio of the label
     */
    void setLabelRatio(final String labelStyle){
        // Needs label, which exists only after setWidget with a non-null widget; the given string
        // replaces all of its classes.
        label.setClassName(labelStyle);
    }

    /**
     * This method allows style the current selection ratio of the field
     */
    void setFieldRatio(final String fieldStyle){
        // Replaces every class on the container div, so a new ratio drops the previous ratio
        // classes.
        div.setClassName(fieldStyle);
    }

    /**
     * The required style goes on the group root, not on the field; HTML captions are inserted as
     * markup, others as text.
     */
    void setCaption(final String caption, final boolean isHtml, final boolean isRequired) {
        if(isRequired){
            addStyleName("required");
        }
        else{
            removeStyleName("required");
        }
        if(isHtml){
            label.setInnerHTML(caption);
        }
        else {
            label.setInnerText(caption);
        }
    }

    void setDescription(final String description, final ContentMode contentMode) {
        final Element element = getInput();
        // Null, empty and whitespace-only text all count as no description. aria-describedby keeps
        // only the feedback id if feedback is shown, and the element stays empty or holds a
        // non-breaking space to keep its line height.
        if(description == null || description.isEmpty() || description.trim().isEmpty()){
            if(hasFeedback){
                Roles.getTextboxRole().setAriaDescribedbyProperty(element, Id.of(feedback));
            }
            else{
                Roles.getTextboxRole().removeAriaDescribedbyProperty(element);
            }
            small.setInnerHTML(isDescriptionHeightReservedIfEmpty?"&nbsp;":"");
            hasDescription = false;
            return;
        }

        // aria-describedby is rewritten only when a description first appears. For example, with
        // feedback shown it becomes the description id followed by the feedback id, and later text
        // changes leave it alone.
        if(!hasDescription){
            if(hasFeedback){
                Roles.getTextboxRole().setAriaDescribedbyProperty(element, Id.of(small),Id.of(feedback));
            }
            else {
                Roles.getTextboxRole().setAriaDescribedbyProperty(element, Id.of(small));
            }
            hasDescription = true;
        }

        // Only HTML mode is parsed as markup; every other content mode is inserted as plain text.
        if(ContentMode.HTML == contentMode){
            small.setInnerHTML(description);
        }
        else {
            small.setInnerText(description);
        }
    }

    /**
     * Sets the error message after validation
     */
    void setFeedback(final String feedback, final ContentMode contentMode){
        final Element element = getInput();
        // Mirrors setDescription: blank feedback leaves only the description id in
        // aria-describedby, or removes the attribute when no description is shown.
        if(feedback == null || feedback.isEmpty() || feedback.trim().isEmpty()){
            if(hasDescription){
                Roles.getTextboxRole().setAriaDescribedbyProperty(element, Id.of(small));
            }
            else{
                Roles.getTextboxRole().removeAriaDescribedbyProperty(element);
            }
            // The parameter shadows the field, so the element is reached through this.feedback.
            this.feedback.setInnerHTML(isFeedbackHeightReservedIfEmpty?"&nbsp;":"");
            hasFeedback = false;
            return;
        }

        if(!hasFeedback){
            if(hasDescription){
                Roles.getTextboxRole().setAriaDescribedbyProperty(element, Id.of(small),Id.of(this.feedback));
            }
            else {
                Roles.getTextboxRole().setAriaDescribedbyProperty(element, Id.of(this.feedback));
            }
            hasFeedback = true;
        }

        if(ContentMode.HTML == contentMode){
            this.feedback.setInnerHTML(feedback);
        }
        else {
            this.feedback.setInnerText(feedback);
        }
    }

    private Element getInput(){
        // For a checkbox the aria attributes go on the first child element of widgetElement; for
        // every other type, including unrecognised ones, they go on widgetElement itself.
        if(VaadinWidgetType.CHECKBOX.equals(widgetType)){
            return widgetElement.getFirstChildElement();
        }
        else if(VaadinWidgetType.CHECKBOXGROUP.equals(widgetType)){
            return widgetElement;
        }
        //VTextfield, etc..
        return widgetElement;
    }

    private Element getStylingElement(){
        // Mode classes land on widgetElement, the same element that got the widget-type class in
        // setWidget.
        return widgetElement;
    }

    /**
     * This method allows to change element styling (like is-invalid, required, ...)
     */
    void setMode(final BootstrapMode bootstrapMode){
        final BootstrapMode newBootstrapMode;
        // Null is treated as DEFAULT, and an unchanged mode returns early, so repeating a mode
        // does not add or remove classes twice.
        if(bootstrapMode == null){
            newBootstrapMode = BootstrapMode.DEFAULT;
        }
        else {
            newBootstrapMode = bootstrapMode;
        }

        if(oldBootstrapMode == newBootstrapMode){
            return;
        }
        // Example: going from DANGER to DEFAULT removes DANGER's group and control classes and
        // adds nothing, since DEFAULT is skipped in both helpers.
        removeOldStyle(oldBootstrapMode);
        addNewStyle(newBootstrapMode);
        oldBootstrapMode = newBootstrapMode;
    }

    private void removeOldStyle(final BootstrapMode mode){
        if(BootstrapMode.DEFAULT == mode){
            return;
        }
        removeStyleName(mode.getFormGroupCss());
        getStylingElement().removeClassName(mode.getFormControlCss());
    }
    private void addNewStyle(final BootstrapMode mode){
        if(BootstrapMode.DEFAULT == mode){
            return;
        }
        addStyleName(mode.getFormGroupCss());
        getStylingElement().addClassName(mode.getFormControlCss());
    }

    void setFor(final ComponentConnector forId) {
        // A native select binds the label to its inner list box rather than the wrapper widget;
        // other widgets bind it to the widget itself.
        final Widget widget = forId.getWidget();
        if(widget instanceof VNativeSelect){
            AriaHelper.bindCaption(((VNativeSelect) widget).getListBox(), label);
        }
        else{
            AriaHelper.bindCaption(widget, label);
        }
    }

    public void setWidget(final Widget w, final boolean delegateCaptionHandling){
        // Order matters here. Label and container div are appended to the root before
        // super.setWidget places the widget inside getContainerElement(), and description and
        // feedback are appended afterwards so they sit below the field.
        if(w != null){
            widgetType = VaadinWidgetUtils.getWidgetTypeByWidget(w);
            widgetElement = VaadinWidgetUtils.getElementByVaadinWidget(w, widgetType);

            // Unrecognised widgets get no widget-type class; recognised ones either have the class
            // added or their class attribute replaced, depending on isAddStyle.
            if(widgetType != null){
                if(widgetType.isAddStyle()){
                    widgetElement.addClassName(widgetType.getCssStyle());
                }
                else{
                    widgetElement.setClassName(widgetType.getCssStyle());
                }
            }

            if(delegateCaptionHandling){
                //This is needed so that the browser knows what label belongs to componentId
                getElement().appendChild(this.label = DOM.createLabel());
            }
            else {
                getElement().appendChild(this.label = DOM.createDiv());
            }

            //This DIV is used to style ratio width
            getElement().appendChild(div);


        }
        // Allow super to update Widget
        super.setWidget(w);
        // With a null widget, no label, div, description or feedback is attached.
        if(w != null){
            getContainerElement().appendChild(small);
            getContainerElement().appendChild(feedback);
        }
    }

    @Override
    public boolean remove(Widget w) {
        // Detaches the elements added by setWidget before the widget itself is removed.
        getElement().removeChild(label);
        getElement().removeChild(div);
        getContainerElement().removeChild(small);
        getContainerElement().removeChild(feedback);

        return super.remove(w);
    }

    /**
     * Points the panel's child container at div, so the widget lands inside the ratio-styled div
     * instead of the root; DOM.asOld converts to the element type the panel API expects.
     */
    protected com.google.gwt.user.client.Element getContainerElement() {
        return DOM.asOld(div);
    }

}
