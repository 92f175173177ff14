package unnamed;

import java.io.IOException;

// The error of bytes that are not a message of the type asked for.
public class InvalidProtocolBuffer extends IOException {
}
