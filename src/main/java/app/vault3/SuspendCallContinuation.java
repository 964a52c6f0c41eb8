package app.vault3;

public final class SuspendCallContinuation extends o3.c_2 {
    public VaultViewModel repository;
    public String key;
    public Object result;
    public int label;
    public final VaultViewModel owner;

    public SuspendCallContinuation(VaultViewModel owner, o3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the result and sets the sign bit of label, then re-enters owner.loadBitmap with a
     * null first argument and this object.
     */
    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.loadBitmap(null, this);
    }
}
