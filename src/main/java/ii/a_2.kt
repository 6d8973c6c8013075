/*
 * Casts the chain to ji.g_2 and forwards its request and transmitter to g, along with the result
 * of transmitter.l.
 */
package ii

import ei.a0_2
import ei.t_2

internal object a_2 : t_2 {

    override fun a(chain: t_2.a_2): a0_2 {
        val concreteChain = chain as ji.g_2

        val request = concreteChain.b()
        val transmitter = concreteChain.h()

        // The flag is true for any method other than GET.
        val requestHeadersAdded = request.h() != "GET"

        return concreteChain.g(
            request,
            transmitter,
            transmitter.l(chain, requestHeadersAdded)
        )
    }
}
