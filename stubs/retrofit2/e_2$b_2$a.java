package retrofit2;

/** Stand-in for retrofit's short-named executor callback step: {@link #this$0} is the call it answers. */
public class e_2$b_2$a {
    public final Call<Object> this$0;

    public e_2$b_2$a(Call<Object> call) {
        this.this$0 = call;
    }
}
