/*
 * Bootstraps the Spring Boot application: main fixes the JVM default time zone and starts the
 * context, which turns on async execution, JPA auditing, scheduling and transaction management.
 * Two shared beans are declared here. Once the context is ready, run prints the active environment
 * settings to standard output.
 */
package com.evvifen;

import ec.tws2.crypto.run.CryptoMain;

import java.util.TimeZone;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.core.env.Environment;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.transaction.annotation.EnableTransactionManagement;
import org.springframework.web.client.RestTemplate;

@EnableAsync
@SpringBootApplication
@EnableJpaAuditing
@EnableScheduling
@EnableTransactionManagement
public class BackEvvifen implements CommandLineRunner {
	/**
	 * Filled once by the constructor and only read in run; Spring supplies it because this is the
	 * sole constructor.
	 */
	private final Environment env;

	public static void main(String[] args) {
		// Set before SpringApplication.run so that every bean, scheduled task and audit timestamp
		// created during startup already sees this zone.
		TimeZone.setDefault(TimeZone.getTimeZone("America/Guayaquil"));
		SpringApplication.run(BackEvvifen.class, args);
	}

	@Bean
	public RestTemplate restTemplate() {
		return new RestTemplate();
	}
	@Bean
	CryptoMain cryptoService() {
		return new CryptoMain();
	}
	@Override
	public void run(String... args) throws Exception {
		System.out.println("===================================================");
		System.out.println("INICIO DE LA APLICACION");
		System.out.println("AMBIENTE: "+env.getProperty("ambiente"));
		System.out.println("DOMINIO: "+env.getProperty("tws.domain"));
		System.out.println("CLIENTE: "+env.getProperty("tws.client.reference"));
		System.out.println("RUTA FIRMADO: "+env.getProperty("ruta.temporal.firma"));
		System.out.println("===================================================");

	}
	public BackEvvifen(Environment env) {
		this.env = env;
	}
}
