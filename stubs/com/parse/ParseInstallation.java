// Stand-in for Parse's ParseInstallation: this device's installation object.
package com.parse;

public class ParseInstallation extends ParseObject {

    ParseInstallation(State state) {
        super(state);
    }
}
