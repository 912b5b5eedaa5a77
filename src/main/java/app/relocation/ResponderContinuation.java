package app.relocation;

public final class ResponderContinuation extends J1.c_2 {
   public Z.d_2 pendingRect;
   public Object[] content;
   public int index;
   public int size;
   public Object result;
   public int label;
   public final RelocationRequests requests;

   public ResponderContinuation(RelocationRequests requests, J1.c_2 completion) {
      super(completion);
      this.requests = requests;
   }

   @Override
   public final Object k(Object result) {
      this.result = result;
      // The high bit marks a resumed call, so sendRequests continues from label instead of
      // starting over.
      this.label |= 0x80000000;
      return this.requests.sendRequests(null, this);
   }
}
