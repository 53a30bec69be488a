/*
 * Vaadin UI that builds one form holding every kind of group, marks Name as required through a
 * Binder, and on Save writes a summary of several values into a label. The groups are created
 * first, then the Binder, then a Form lays them out in rows and create() turns the rows into the
 * page content. The browser test depends on this setup: the group captions, the warning on
 * Password, the initial birthday and newsletter values, the ratio, and the result label being the
 * second component of the footer row.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.demo;

import com.vaadin.annotations.Theme;
import com.vaadin.annotations.VaadinServletConfiguration;
import com.vaadin.annotations.Widgetset;
import com.vaadin.data.Binder;
import com.vaadin.server.VaadinRequest;
import com.vaadin.server.VaadinServlet;
import com.vaadin.ui.Button;
import com.vaadin.ui.Label;
import com.vaadin.ui.UI;

import de.ixvotix.vaadin.addons.bootstrap.formgroup.multi.CheckBoxMultiGroup;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.shared.BootstrapMode;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.single.CheckBoxGroup;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.single.CheckBoxSingleGroup;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.single.ComboBoxGroup;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.single.DateFieldGroup;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.single.DateTimeFieldGroup;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.single.NativeSelectGroup;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.single.PasswordFieldGroup;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.single.TextAreaGroup;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.single.TextFieldGroup;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.util.layout.Form;

import javax.servlet.annotation.WebServlet;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.util.Arrays;

/**
 * Example app: one form with every group, started with mvn jetty:run.
 */
@Theme("valo")
@Widgetset("de.ixvotix.vaadin.addons.bootstrap.formgroup.FormGroupWidgetset")
public class DemoUI extends UI {

    @Override
    protected void init(VaadinRequest request) {
        final TextFieldGroup name = new TextFieldGroup("Name").required(true).withDescription("Your full name");
        final PasswordFieldGroup password = new PasswordFieldGroup("Password")
                .withFeedbackAndMode("Use at least eight characters", BootstrapMode.WARNING);
        final TextAreaGroup comment = new TextAreaGroup("Comment");
        // The initial date 2000-01-01 appears in the summary that the browser test expects.
        final DateFieldGroup birthday = new DateFieldGroup("Birthday", LocalDate.of(2000, 1, 1));
        final DateTimeFieldGroup appointment = new DateTimeFieldGroup("Appointment");
        // The newsletter starts checked, which the summary shows as true.
        final CheckBoxGroup newsletter = new CheckBoxGroup("Newsletter", true);
        final CheckBoxSingleGroup<String> plan = new CheckBoxSingleGroup<>("Plan", Arrays.asList("Free", "Pro"));
        final CheckBoxMultiGroup<String> topics = new CheckBoxMultiGroup<>("Topics", Arrays.asList("News", "Offers"));
        final ComboBoxGroup<String> country = new ComboBoxGroup<String>("Country").withItems("Germany", "France");
        final NativeSelectGroup<String> language = new NativeSelectGroup<String>("Language").withItems("German", "English");

        // The Binder is used only to validate: the getter returns an empty string and the setter
        // drops the value, so no bean is kept.
        final Binder<Object> binder = new Binder<>();
        // While the name is empty, asRequired makes validation fail, and the browser test expects
        // this message to appear as danger feedback on the Name group.
        binder.forField(name.getField()).asRequired("Name is required").bind(bean -> "", (bean, value) -> { });

        final Label result = new Label();
        final Button save = new Button("Save", event -> {
            // If validation fails, the label keeps its previous text.
            if (binder.validate().isOk()) {
                // Password, comment and appointment are left out; with only a name entered and
                // News ticked, the summary starts "Ada, 2000-01-01, true, null, [News]", where
                // null is the unselected plan.
                result.setValue(name.getValue() + ", " + birthday.getValue() + ", " + newsletter.getValue() + ", "
                        + plan.getValue() + ", " + topics.getValue() + ", " + country.getValue() + ", "
                        + language.getValue());
            }
        });

        try {
            // The ratio gives the label widths per breakpoint, 12, 3, 3, 2 and 2, and the browser
            // test expects the field widths 12, 9, 9, 10 and 10 as their complements. In the
            // footer row save takes the first location and result the second, fr-0-1.
            setContent(new Form().withRatio(12, 3, 3, 2, 2)
                    .addHeaderRow(new Label("Bootstrap form groups"))
                    .addRow(name, password)
                    .addRow(comment)
                    .addRow(birthday, appointment)
                    .addRow(newsletter, plan, topics)
                    .addRow(country, language)
                    .addFooterRow(save, result)
                    .create());
        } catch (IOException e) {
            // init cannot throw a checked exception, so the IOException that create() declares is
            // wrapped.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The servlet serves the UI at the root path; the browser test registers this class in
     * embedded Jetty.
     */
    @WebServlet("/*")
    @VaadinServletConfiguration(ui = DemoUI.class, productionMode = false)
    public static class Servlet extends VaadinServlet {
    }
}
