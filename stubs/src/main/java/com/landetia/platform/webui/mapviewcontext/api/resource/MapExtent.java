/* Stand-in for the platform's bean. */
package com.landetia.platform.webui.mapviewcontext.api.resource;

public class MapExtent extends Resource {
}
