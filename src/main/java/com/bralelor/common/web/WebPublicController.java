/*
 * Serves GET requests under /web-public by turning the rest of the request path into a resource
 * name under the web-public/ prefix and passing it to ResourceReader.read. An empty remainder
 * falls back to index.html.
 */
package com.bralelor.common.web;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpStatus;
import org.springframework.util.AntPathMatcher;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.HandlerMapping;

/**
 * Web Public Controller
 */
@RequestMapping("/web-public")
@RestController
@Configuration
public class WebPublicController {
    final static String WEB_PUBLIC_CONTEXT_PATH = "web-public/";

    /**
     * 静态资源
     *
     * @param request  request
     * @param response response
     */
    @RequestMapping(value = "/**", method = RequestMethod.GET)
    public void getResources(HttpServletRequest request, HttpServletResponse response) {
        String matchingPattern = (String) request.getAttribute(HandlerMapping.BEST_MATCHING_PATTERN_ATTRIBUTE);
        // Without the pattern Spring stored for this mapping, the remainder can't be extracted, so
        // the request gets a bare 400.
        if (matchingPattern == null || matchingPattern.length() == 0) {
            response.setStatus(HttpStatus.BAD_REQUEST.value());
            return;
        }
        AntPathMatcher apm = new AntPathMatcher();
        String finalPath = apm.extractPathWithinPattern(matchingPattern, request.getServletPath());
        if (StringUtils.contains(finalPath, WEB_PUBLIC_CONTEXT_PATH)) {
            // Keeps only the part after the last "web-public/", so "x/web-public/a.js" becomes
            // "a.js".
            finalPath = StringUtils.substringAfterLast(finalPath, WEB_PUBLIC_CONTEXT_PATH);
        }
        if (StringUtils.isBlank(finalPath)) {
            // A request for /web-public itself leaves nothing after the pattern, so the index page
            // is served.
            finalPath = "index.html";
        }
        String resourcePath = WEB_PUBLIC_CONTEXT_PATH + finalPath;
        ResourceReader.read(resourcePath, request, response);
    }


}
