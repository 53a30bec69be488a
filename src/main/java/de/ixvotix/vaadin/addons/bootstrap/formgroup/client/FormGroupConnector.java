/*
 * Client connector for the FormGroup server component, loaded eagerly. Its @OnStateChange handlers
 * map each shared-state property to the matching ClientSideFormGroup call. updateCaption handles
 * the single child field: it sets aria required and invalid on the input, can show the child's
 * component error as feedback, and fills the label. onConnectorHierarchyChange attaches the child
 * widget when there is exactly one child and detaches it otherwise.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.client;

import com.vaadin.client.ComponentConnector;
import com.vaadin.client.ConnectorHierarchyChangeEvent;
import com.vaadin.client.annotations.OnStateChange;
import com.vaadin.client.communication.StateChangeEvent;
import com.vaadin.client.ui.HasErrorIndicator;
import com.vaadin.client.ui.HasRequiredIndicator;
import com.vaadin.client.ui.aria.AriaHelper;
import com.vaadin.client.ui.customcomponent.CustomComponentConnector;
import com.vaadin.shared.ui.Connect;
import com.vaadin.shared.ui.ContentMode;

import de.ixvotix.vaadin.addons.bootstrap.formgroup.FormGroup;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.shared.BootstrapMode;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.shared.FormGroupState;

@Connect(value = FormGroup.class, loadStyle = Connect.LoadStyle.EAGER)
public class FormGroupConnector extends CustomComponentConnector {

    @Override
    public ClientSideFormGroup getWidget() {
        return (ClientSideFormGroup) super.getWidget();
    }

    @Override
    public FormGroupState getState() {
        return (FormGroupState) super.getState();
    }

    @Override
    public void onStateChanged(StateChangeEvent stateChangeEvent) {
        super.onStateChanged(stateChangeEvent);
    }

    @OnStateChange("bootstrapMode")
    void onStateChangeBootstrapMode() {
        getWidget().setMode(getState().bootstrapMode);
    }

    @OnStateChange({"fieldDescription","fieldDescriptionContentMode"})
    void onStateChangeFieldDescription() {
        // Fires when either the text or its content mode changes, so switching only the mode
        // re-renders the text.
        getWidget().setDescription(getState().fieldDescription, getState().fieldDescriptionContentMode);
    }

    @OnStateChange({"fieldFeedback","fieldFeedbackContentMode"})
    void onStateChangeFieldFeedback() {
        getWidget().setFeedback(getState().fieldFeedback, getState().fieldFeedbackContentMode);
    }

    @OnStateChange("labelStyle")
    void onStateChangeLabelStyle(){
        getWidget().setLabelRatio(getState().labelStyle);
    }

    @OnStateChange("fieldStyle")
    void onStateChangeFieldStyle(){
        getWidget().setFieldRatio(getState().fieldStyle);
    }

    @OnStateChange("fieldDescriptionHeightReservedIfEmpty")
    void onStateChangeFieldDescriptionHeightReservedIfEmpty(){
        // The widget reads the flag only while rendering, so the description is rendered again
        // right away to add or drop the placeholder space.
        getWidget().setDescriptionHeightReservedIfEmpty(getState().fieldDescriptionHeightReservedIfEmpty);
        onStateChangeFieldDescription();
    }

    @OnStateChange("fieldFeedbackHeightReservedIfEmpty")
    void onStateChangeFieldFeedbackHeightReservedIfEmpty(){
        getWidget().setFeedbackHeightReservedIfEmpty(getState().fieldFeedbackHeightReservedIfEmpty);
        // Re-renders the feedback for the same reason as the description handler above.
        onStateChangeFieldFeedback();
    }

    @Override
    public void updateCaption(ComponentConnector component) {
        /* FormGroup can handle required and invalid without having to delegate to child.
         Caption is also managed here but the clientside delegates it to aria stuff (to natively handle wai-aria)*/
        boolean required = component instanceof HasRequiredIndicator
                && ((HasRequiredIndicator) component).isRequiredIndicatorVisible();
        boolean invalid = component instanceof HasErrorIndicator
                && ((HasErrorIndicator) component).isErrorIndicatorVisible();
        // aria required and invalid are set on the child's widget here rather than left to the
        // child's own indicators.
        AriaHelper.handleInputRequired(component.getWidget(), required);
        AriaHelper.handleInputInvalid(component.getWidget(), invalid);

        //Case: handle server tell us we should handle componentError
        if(getState().handleComponentError){
            //Case: Got an error from server
            if(component.getState().errorMessage != null){
                // A server error message is shown as HTML and replaces the feedback from state;
                // with overwriteBootstrapModeIfComponentError the mode becomes DANGER, otherwise
                // the current mode stays.
                getWidget().setFeedback(component.getState().errorMessage, ContentMode.HTML);
                if(getState().overwriteBootstrapModeIfComponentError){
                    getWidget().setMode(BootstrapMode.DANGER);
                }
            }
            else{
                //Server said no error, so reset to users set field error message / set default mode
                getWidget().setFeedback(getState().fieldFeedback, getState().fieldFeedbackContentMode);
                // With no error, the feedback and mode from state are rendered again, undoing any
                // earlier error override.
                getWidget().setMode(getState().bootstrapMode);
            }
        }

        // Children that handle their own caption stop here, so the group's label is not filled for
        // them.
        if(!component.delegateCaptionHandling()){
            return;
        }
        getWidget().setFor(component);
        // The required flag computed above also drives the group's required style.
        getWidget().setCaption(component.getState().caption, component.getState().captionAsHtml, required);
    }

    @Override
    public void onConnectorHierarchyChange(ConnectorHierarchyChangeEvent event) {
        ClientSideFormGroup customComponent = getWidget();
        // Exactly one child is expected; zero or several children detach the widget.
        if(getChildComponents().size() == 1){
            ComponentConnector connector = getChildComponents().get(0);
            customComponent.setWidget(connector.getWidget(), connector.delegateCaptionHandling());
        }
        else{
            customComponent.setWidget(null, false);
        }
    }
}
