// Stand-in for the Facebook SDK's HttpMethod (com.facebook): the verb of a Graph request.
package com.facebook;

public enum HttpMethod {
    GET
}
