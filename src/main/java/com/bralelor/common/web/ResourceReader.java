/*
 * Streams a classpath resource into a servlet response, and answers 404 with no body when the
 * resource does not exist.
 */
package com.bralelor.common.web;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.core.io.ClassPathResource;
import org.springframework.util.FileCopyUtils;

/**
 * 读取 classpath 资源
 */
public class ResourceReader {
    /**
     * 把资源写入 response, 不存在时 404
     *
     * @param resourcePath classpath 路径
     * @param request      request
     * @param response     response
     */
    public static void read(String resourcePath, HttpServletRequest request, HttpServletResponse response) {
        ClassPathResource resource = new ClassPathResource(resourcePath);
        // Checking existence first turns a missing resource into a 404 rather than a
        // FileNotFoundException from getInputStream.
        if (!resource.exists()) {
            response.setStatus(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        // The servlet container picks the content type from the path's extension, so a path ending
        // in .html gets the type the container maps to .html.
        response.setContentType(request.getServletContext().getMimeType(resourcePath));
        try {
            // FileCopyUtils.copy closes both the resource stream and the response output stream
            // when it finishes.
            FileCopyUtils.copy(resource.getInputStream(), response.getOutputStream());
        } catch (IOException e) {
            // I/O failures are rethrown unchecked, so the method signature declares no
            // IOException.
            throw new UncheckedIOException(e);
        }
    }
}
