/*
 * Registers its shared default instance with LiteMessage when the class loads, then answers
 * handleMethod by the ordinal of a MethodKind. Depending on that ordinal it returns a byte flag,
 * null, message info built on the default instance, a new instance, a builder over the default
 * instance, the default instance itself or a lazily created shared parser. Any other kind throws
 * UnsupportedOperationException.
 */
package ir.tapsell.plus;

public final class DynamicLiteMessage extends LiteMessage {
   /**
    * Volatile, so a parser published inside the synchronized block is seen fully built by threads
    * that read it without the lock.
    */
   private static volatile MessageParser PARSER;
   private static final DynamicLiteMessage DEFAULT_INSTANCE = new DynamicLiteMessage();
   private int presenceBits;
   private long longField = -1L;
   private int intField = 1000;

   static {
      LiteMessage.registerDefault(DynamicLiteMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object handleMethod(MethodKind kind, LiteMessage arg) {
      switch(kind.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         {
            Object[] os = {"", "", "", EnumVerifier.VERIFIER};
            DynamicLiteMessage defaultInstance = DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "", os);
         }
      case 3:
         return new DynamicLiteMessage();
      case 4:
         return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         {
            // Lazily create the shared parser with double-checked locking.
            MessageParser parser = PARSER;
            if (parser == null) {
               MessageParser created;
               synchronized (DynamicLiteMessage.class) {
                  // Read again under the lock so that two threads racing past the first null check
                  // create only one parser.
                  created = PARSER;
                  if (created == null) {
                     created = new DefaultParser();
                     PARSER = created;
                  }
               }
               return created;
            }
            return parser;
         }
      default:
         throw new UnsupportedOperationException();
      }
   }
}
