#include <stdio.h>
#include <stdlib.h>
#include "list.h"

static int count_args(int argc)
{
    return argc - 1;
}

int main(int argc, char **argv)
{
    struct node *head = NULL;
    int i;
    for (i = 1; i < argc; i++) {
        head = list_push(head, atoi(argv[i]));
    }
    printf("%d numbers\n", count_args(argc));
    printf("sum %d\n", list_sum(head));
    list_free(head);
    return 0;
}
