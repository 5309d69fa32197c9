/* Stand-in for the platform's exception. */
package com.landetia.platform.auth.resource;

import com.google.gwt.user.client.rpc.IsSerializable;

public class VaiUnauthorizedException extends Exception implements IsSerializable {

    public VaiUnauthorizedException() {
    }

    public VaiUnauthorizedException(String message) {
        super(message);
    }
}
