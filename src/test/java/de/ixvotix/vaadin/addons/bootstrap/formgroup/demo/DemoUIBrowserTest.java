/*
 * Browser test that starts DemoUI in embedded Jetty on a free port, drives headless Chromium
 * through chromedriver, and checks the classes, texts and links that the client side draws. The
 * server, driver and wait are static and shared by all tests; they are created once before the
 * first test and shut down after the last. Before each test the page is loaded again and the test
 * waits until the first form group is present. Groups are located by their label text, so the
 * expected strings follow the captions and values set in DemoUI.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.demo;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Runs the example in embedded Jetty and checks what the client side draws in Debian's Chromium.
 */
public class DemoUIBrowserTest {

    /**
     * Vaadin draws a button as a div with role button, so the Save button is found through the
     * span holding its caption.
     */
    private static final By SAVE = By.xpath("//div[@role='button'][.//span[text()='Save']]");

    private static Server server;
    private static WebDriver driver;
    private static WebDriverWait wait;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets Jetty pick a free port, which open() reads back from the first connector.
        server = new Server(0);
        // Sessions are enabled because Vaadin keeps its UI state in the HTTP session.
        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
        context.addServlet(DemoUI.Servlet.class, "/*");
        server.setHandler(context);
        server.start();

        // The fixed paths expect the Debian chromium and chromedriver packages to be installed.
        System.setProperty("webdriver.chrome.driver", "/usr/bin/chromedriver");
        ChromeOptions options = new ChromeOptions().setBinary("/usr/bin/chromium");
        // Headless mode needs no display; the other switches turn off background network activity
        // and first-run steps that the test does not need.
        options.addArguments("--headless", "--no-sandbox", "--disable-gpu", "--disable-quic", "--no-first-run",
                "--disable-background-networking", "--disable-component-update", "--disable-sync");
        driver = new ChromeDriver(options);
        // Every wait below gives up after 60 seconds.
        wait = new WebDriverWait(driver, Duration.ofSeconds(60));
    }

    @Before
    public void open() {
        driver.get("http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/");
        // Form groups exist only after the client side has drawn the UI, so this wait keeps the
        // tests from searching an empty page.
        wait.until(ExpectedConditions.presenceOfElementLocated(By.cssSelector(".form-group.row")));
    }

    @AfterClass
    public static void stop() throws Exception {
        // driver is null if start() failed before the driver was created; the server is stopped in
        // either case.
        if (driver != null) {
            driver.quit();
        }
        server.stop();
    }

    private WebElement group(String label) {
        // The label text is placed between single quotes in the XPath, so a caption containing a
        // single quote cannot be found this way. The class match is a substring test on
        // "form-group row".
        return driver.findElement(By.xpath("//div[contains(@class,'form-group row')][label[text()='" + label + "']]"));
    }

    private static String classes(WebElement element) {
        return element.getAttribute("class");
    }

    @Test
    public void groupsRenderAsBootstrapFormGroups() {
        WebElement name = group("Name");
        assertTrue(classes(name).contains("required"));
        // With the demo ratio 12, 3, 3, 2, 2 the label gets these widths, and the field on the
        // next line gets 12 minus each: 9, 9, 10 and 10.
        assertEquals("col-form-label col-12 col-sm-3 col-md-3 col-lg-2 col-xl-2",
                classes(name.findElement(By.tagName("label"))));
        assertEquals("col-12 col-sm-9 col-md-9 col-lg-10 col-xl-10", classes(name.findElement(By.xpath("./div"))));
        WebElement small = name.findElement(By.cssSelector("small.form-text"));
        assertEquals("Your full name", small.getText());
        WebElement input = name.findElement(By.tagName("input"));
        assertTrue(classes(input).contains("form-control"));
        // The input points at the description through aria-describedby, so the test expects the
        // small element's id and the attribute to match.
        assertEquals(small.getAttribute("id"), input.getAttribute("aria-describedby"));

        WebElement password = group("Password");
        // WARNING mode shows as has-warning on the group and form-control-warning on the input.
        assertTrue(classes(password).contains("has-warning"));
        assertTrue(classes(password.findElement(By.tagName("input"))).contains("form-control-warning"));
        assertEquals("Use at least eight characters", password.findElement(By.cssSelector(".form-control-feedback")).getText());

        assertTrue(classes(group("Birthday").findElement(By.cssSelector("input.v-datefield-textfield"))).contains("form-control"));
        assertTrue(classes(group("Country").findElement(By.cssSelector("input.v-filterselect-input"))).contains("form-control"));
        assertTrue(classes(group("Language").findElement(By.tagName("select"))).contains("form-control custom-select"));
        // This finds the first checkbox inside any form group.
        assertTrue(classes(driver.findElement(By.cssSelector(".form-group.row .v-checkbox"))).contains("form-check"));
    }

    @Test
    public void componentErrorShowsAsDangerFeedbackUntilTheInputIsValid() {
        WebElement name = group("Name");
        // The feedback element is found before the click and read again afterwards, so the test
        // expects it to stay on the page while its text changes.
        WebElement feedback = name.findElement(By.cssSelector(".form-control-feedback"));
        // Saving with an empty name fails validation.
        driver.findElement(SAVE).click();
        wait.until(ExpectedConditions.attributeContains(name, "class", "has-danger"));
        assertEquals("Name is required", feedback.getText());
        assertTrue(classes(name.findElement(By.tagName("input"))).contains("form-control-danger"));

        name.findElement(By.tagName("input")).sendKeys("Ada");
        // Clicking the News label selects it, which the summary shows as [News], and moves focus
        // off the name input.
        group("Topics").findElement(By.xpath(".//label[text()='News']")).click();
        wait.until(ExpectedConditions.not(ExpectedConditions.attributeContains(name, "class", "has-danger")));
        // Once the input is valid, the feedback is expected to be empty apart from whitespace.
        assertEquals("", feedback.getText().trim());
        driver.findElement(SAVE).click();
        // The result label is the second component of the footer row, fr-0-1. The text only has to
        // be present, so country and language may follow it.
        wait.until(ExpectedConditions.textToBePresentInElementLocated(By.cssSelector("[data-location='fr-0-1'] .v-label"), "Ada, 2000-01-01, true, null, [News]"));
    }
}
