package pipeline.query;

import hn.b_2;
import hn.c_2;
import hn.i_2;
import hn.l_2;
import hn.n_2;
import hn.q_2;
import hn.s_2;
import hn.u_2;

import java.util.List;

import nn.f_2;
import nn.h_2;

/**
 * All fields are final and set once here. nDetail yields a single value per key; every other
 * lookup yields a list.
 */
public class QueryBundle {
    public final f_2 source;
    public final h_2.f_2<c_2, List<hn.a_2>> cKeyed;
    public final h_2.f_2<b_2, List<hn.a_2>> bKeyed;
    public final h_2.f_2<i_2, List<hn.a_2>> iKeyed;
    public final h_2.f_2<n_2, List<hn.a_2>> nKeyed;
    /**
     * nKeyed, nKeyedF and nKeyedG share the key type n_2, so swapping their constructor arguments
     * still compiles; keep the argument order matched to the fields.
     */
    public final h_2.f_2<n_2, List<hn.a_2>> nKeyedF;
    public final h_2.f_2<n_2, List<hn.a_2>> nKeyedG;
    public final h_2.f_2<hn.f_2, List<hn.a_2>> fKeyed;
    public final h_2.f_2<n_2, hn.a_2.b_2.c_2> nDetail;
    public final h_2.f_2<u_2, List<hn.a_2>> uKeyed;
    public final h_2.f_2<q_2, List<hn.a_2>> qKeyed;
    public final h_2.f_2<s_2, List<hn.a_2>> sKeyed;

    public QueryBundle(
        f_2 source,
        h_2.f_2<l_2, Integer> levels,
        h_2.f_2<c_2, List<hn.a_2>> cKeyed,
        h_2.f_2<b_2, List<hn.a_2>> bKeyed,
        h_2.f_2<i_2, List<hn.a_2>> iKeyed,
        h_2.f_2<n_2, List<hn.a_2>> nKeyed,
        h_2.f_2<n_2, List<hn.a_2>> nKeyedF,
        h_2.f_2<n_2, List<hn.a_2>> nKeyedG,
        h_2.f_2<hn.f_2, List<hn.a_2>> fKeyed,
        h_2.f_2<n_2, hn.a_2.b_2.c_2> nDetail,
        h_2.f_2<u_2, List<hn.a_2>> uKeyed,
        h_2.f_2<q_2, List<hn.a_2>> qKeyed,
        h_2.f_2<s_2, List<hn.a_2>> sKeyed
    ) {
        this.source = source;
        this.cKeyed = cKeyed;
        this.bKeyed = bKeyed;
        this.iKeyed = iKeyed;
        this.nKeyed = nKeyed;
        this.nKeyedF = nKeyedF;
        this.nKeyedG = nKeyedG;
        this.fKeyed = fKeyed;
        this.nDetail = nDetail;
        this.uKeyed = uKeyed;
        this.qKeyed = qKeyed;
        this.sKeyed = sKeyed;
    }
}
