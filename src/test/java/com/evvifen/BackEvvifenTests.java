/*
 * Boots the full application on a random port and checks startup. Running the main bean must print
 * the configured environment settings, and the expected beans and a JPA entity must be registered.
 */
package com.evvifen;

import static org.assertj.core.api.Assertions.assertThat;

import com.evvifen.logic.model.view.DocumentInsuranceView;

import ec.tws2.crypto.run.CryptoMain;

import jakarta.persistence.EntityManagerFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.ApplicationContext;
import org.springframework.web.client.RestTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class BackEvvifenTests {
	@Autowired
	private ApplicationContext context;

	@Test
	void startPrintsTheSettingsAndDeclaresItsBeans(CapturedOutput output) throws Exception {
		// run is called directly so that the settings it prints land in the output captured for
		// this test.
		context.getBean(BackEvvifen.class).run();
		// These expected values come from the configuration the test run loads, such as the local
		// environment and the signing folder.
		assertThat(output).contains("AMBIENTE: local", "DOMINIO: http://localhost:8080",
				"CLIENTE: evvifen-local", "RUTA FIRMADO: /tmp/evvifen/firmados");
		assertThat(context.getBean(RestTemplate.class)).isNotNull();
		assertThat(context.getBean(CryptoMain.class)).isNotNull();
		// The metamodel lookup throws if DocumentInsuranceView is not a managed entity, so this
		// also checks that entity scanning found it.
		assertThat(context.getBean(EntityManagerFactory.class).getMetamodel()
				.entity(DocumentInsuranceView.class).getName()).isEqualTo("DocumentInsuranceView");
	}
}
