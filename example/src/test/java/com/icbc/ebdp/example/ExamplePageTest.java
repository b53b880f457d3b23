/*
 * Starts an embedded Tomcat that serves src/main/webapp at the root context, fetches the demo JSP
 * with the en-US locale and checks that the page holds the expected component scripts, stylesheet,
 * constructor calls and translated texts. The server is stopped and destroyed in a finally block,
 * so a failing assertion still shuts it down.
 */
package com.icbc.ebdp.example;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URL;
import java.util.Scanner;

import org.apache.catalina.startup.Tomcat;
import org.junit.jupiter.api.Test;

class ExamplePageTest {

	@Test
	void pageShowsEveryTagWithTextsFromEachLevel() throws Exception {
		Tomcat tomcat = new Tomcat();
		tomcat.setBaseDir(new File("target/tomcat").getAbsolutePath());
		// Port 0 lets the operating system pick a free port, and the URL reads the real one back
		// from the connector.
		tomcat.setPort(0);
		// Calling getConnector before start creates the default HTTP connector, so the started
		// server accepts requests.
		tomcat.getConnector();
		tomcat.addWebapp("", new File("src/main/webapp").getAbsolutePath());
		tomcat.start();
		try {
			URL page = new URL("http://localhost:" + tomcat.getConnector().getLocalPort() + "/demo/index.jsp?locale=en-US");
			String text;
			try (Scanner in = new Scanner(page.openStream(), "UTF-8")) {
				// The \A delimiter matches only at the start of input, so next() returns the whole
				// response body as one token.
				text = in.useDelimiter("\\A").next();
			}
			// The last entries are visible texts; the ones wrapped in newlines must fill a whole
			// line, so they cannot match inside a longer text.
			String[] parts = { "/ebdpui/i18n/circularcontainer/ebdp-android-circularcontainer-en-US.js", "ebdp-android-doublelabel.css",
					"new TextLabel(\"pageTitle\")", "new SearchBar(\"search\")", "new StandardContainer(\"main\")",
					"new LefyLayoutContainer(\"folderBox\")", "new DoubleLabel(\"levels\")", "new InformationContainer(\"info\")",
					"new CircularContainer(\"circle\")", "new AngleButton(\"angle\")", "new CircularButton(\"round\")",
					"new InputText(\"amount\")", "new RadioButton(\"agree\")", "var date=new Object();", "new HorizontalSlide(\"slide\")",
					"new ScrollTextBar(\"news\")", "new ScrollContent(\"scroll\")", "new SwitchTab(\"tabs\")", "new DataTable(\"table\")",
					"new ClickableTr(\"row\")", "new PageTable(\"pages\")",
					">Demo page</span>", "value=\"Enter a keyword\"", ">Demo folder</span>", "\nRoot folder\n", "\nDemo app\n",
					">eBDP global message</span>" };
			for (String part : parts) {
				assertTrue(text.contains(part), () -> "missing " + part + " in\n" + text);
			}
		} finally {
			tomcat.stop();
			tomcat.destroy();
		}
	}
}
