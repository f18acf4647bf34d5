/*
 * Starts the Spring Boot application, with auto-configuration and component scanning rooted at
 * this class's package.
 */
package com.bralelor.common;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 程序入口
 */
@SpringBootApplication
public class Application {
    /**
     * 启动
     *
     * @param args args
     */
    public static void main(String[] args) {
        SpringApplication.run(Application.class, args);
    }
}
