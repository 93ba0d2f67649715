/*
 * Stand-in for the management server's SOAP endpoint: serves ManagementWSIF over HTTP on
 * 127.0.0.1 with com.sun.net.httpserver, handing each SOAP message to ManagementWSIF_Tie through
 * a SOAPMessageContext. Usage: ManagementEndpoint <port> <path>; it runs until stopped.
 */
package com.sun.enterprise.management.agent.ws.endpoint;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.xml.rpc.soap.message.SOAPMessageContext;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;

import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPMessage;

public class ManagementEndpoint {

    /** Starts the endpoint, answering from the given target, and returns the running server. */
    public static HttpServer start(int port, String path, ManagementWSImpl target) throws Exception {
        final ManagementWSIF_Tie tie = new ManagementWSIF_Tie();
        tie.setTarget(target);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(path, exchange -> {
            try {
                handle(tie, exchange);
            } catch (Exception e) {
                exchange.sendResponseHeaders(500, -1);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void handle(ManagementWSIF_Tie tie, HttpExchange exchange) throws Exception {
        SOAPMessageContext context = new SOAPMessageContext();
        MimeHeaders headers = new MimeHeaders();
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet())
            for (String value : header.getValue())
                headers.addHeader(header.getKey(), value);
        context.setMessage(context.createMessage(headers, exchange.getRequestBody()));
        tie.handle(context);
        SOAPMessage reply = context.getMessage();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        reply.writeTo(body);
        String[] type = reply.getMimeHeaders().getHeader("Content-Type");
        exchange.getResponseHeaders().set("Content-Type", type != null ? type[0] : "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(context.isFailure() ? 500 : 200, body.size());
        body.writeTo(exchange.getResponseBody());
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        String path = args.length > 1 ? args[1] : "/management";
        start(port, path, new ManagementWSImpl());
        System.out.println("Management endpoint at http://127.0.0.1:" + port + path);
    }
}
