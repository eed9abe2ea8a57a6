package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

/**
 * Fallback encoder in case if an object has no other encoder associated with it.
 *
 * <p>It will just throw {@link EncodingException}, with proper message.
 */
public final class FallbackEncoder implements TypeEncoder {
  @Override
  public final void encode(Object obj, Object ctx) {
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    FallbackEncoder fallbackEncoder = JsonDataEncoderBuilder.e;
    throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
  }
}
