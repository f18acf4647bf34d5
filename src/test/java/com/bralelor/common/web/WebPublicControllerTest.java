/*
 * Boots the whole application on a random port and checks, over real HTTP, that the public web
 * path serves its index page and answers 404 for a file that does not resolve.
 */
package com.bralelor.common.web;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/**
 * WebPublicController test
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class WebPublicControllerTest {
    @Autowired
    TestRestTemplate rest;

    @Test
    void servesIndexAndMissingFile() {
        ResponseEntity<String> root = rest.getForEntity("/web-public/", String.class);
        // The bare directory URL must return exactly the same body as an explicit request for
        // index.html.
        assertEquals(rest.getForObject("/web-public/index.html", String.class), root.getBody());
        assertEquals(MediaType.TEXT_HTML, root.getHeaders().getContentType());
        // A path that resolves to no resource must produce a 404 status, not an error or an empty
        // 200.
        assertEquals(404, rest.getForEntity("/web-public/WEB-PUBLIC/none.js", String.class).getStatusCodeValue());
    }
}
